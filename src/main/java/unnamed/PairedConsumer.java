package unnamed;

import java.util.function.Consumer;

/**
 * Stores a restored key mapping under its remote control; a stored mapping of the same key and
 * press kind is replaced.
 */
public final class PairedConsumer implements Consumer<Object> {
    public final KeymapExporter exporter;
    public final RemoteControl remoteControl;

    public PairedConsumer(KeymapExporter exporter, RemoteControl remoteControl) {
        this.exporter = exporter;
        this.remoteControl = remoteControl;
    }

    @Override
    public void accept(Object value) {
        RemoteControlKey key = (RemoteControlKey) value;
        key.setId(0L);
        key.setRemoteControlId(remoteControl.getId());
        exporter.repository.remoteControlKeys.insert(key);
    }
}
