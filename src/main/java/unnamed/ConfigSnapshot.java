/*
 * Snapshot of a Config, built by handing an existing Snapshot<Config> to the parent constructor.
 */
package unnamed;

public class ConfigSnapshot extends Snapshot<Config> {

    public ConfigSnapshot(Snapshot<Config> source) {
        super(source);
    }
}
