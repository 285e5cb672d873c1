/*
 * Exposes a StoreModel and a ConfigModel to whoever holds it.
 */
package unnamed;

public interface ResourceHolder {
    StoreModel getStore();

    ConfigModel getSettings();
}
