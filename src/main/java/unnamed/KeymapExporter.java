package unnamed;

/**
 * Restores the remote controls of a backup and their key mappings into the keymap tables.
 */
public class KeymapExporter {
    public final KeymapRepository repository;
    public final RemoteControlStore remoteControls;

    public KeymapExporter(KeymapRepository repository) {
        this.repository = repository;
        this.remoteControls = new RemoteControlStore(repository.remoteControls);
    }
}
