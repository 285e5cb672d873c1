package unnamed;

import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Headers;

/**
 * Stores a restored key mapping under its remote control; a stored mapping of the same key and
 * press kind is replaced.
 */
public final class PairedConsumer implements Consumer<Object> {
    public final KeymapExporter exporter;
    public final RemoteControl remoteControl;
    public final StringBuilder builder;

    public PairedConsumer(KeymapExporter exporter, RemoteControl remoteControl) {
        this.exporter = exporter;
        this.remoteControl = remoteControl;
        this.builder = null;
    }

    /** For XMLHttpRequest.getAllResponseHeaders: appends each "name: value" header line. */
    public PairedConsumer(StringBuilder builder, Headers headers) {
        this.exporter = null;
        this.remoteControl = null;
        this.builder = builder;
    }

    @Override
    public void accept(Object value) {
        if (builder != null) {
            Map.Entry<?, ?> header = (Map.Entry<?, ?>) value;
            builder.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
            return;
        }
        RemoteControlKey key = (RemoteControlKey) value;
        key.setId(0L);
        key.setRemoteControlId(remoteControl.getId());
        exporter.repository.remoteControlKeys.insert(key);
    }
}
