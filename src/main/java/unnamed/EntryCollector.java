package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Adds one list entry (value and label) for an item of a list preference: kind 0 a box model,
 * kind 1 a firmware, kind 2 a resolution (map entry of value to label), kind 3 a user agent.
 */
public final class EntryCollector implements Consumer<Object> {
    public final List<String> entryValues;
    public final List<String> entries;
    public final int kind;

    public EntryCollector(List<String> entryValues, List<String> entries, int kind) {
        this.entryValues = entryValues;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        switch (kind) {
            case 0:
            case 1: {
                Labeled labeled = item instanceof Labeled ? (Labeled) item : null;
                String id = labeled != null ? labeled.getId() : ((DeviceProfile) item).getId();
                String name = labeled != null ? labeled.getName() : ((DeviceProfile) item).getName();
                entryValues.add(id);
                entries.add(name);
                break;
            }
            case 2: {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) item;
                entryValues.add(String.valueOf(entry.getKey()));
                entries.add(String.valueOf(entry.getValue()));
                break;
            }
            case 3: {
                UserAgent userAgent = (UserAgent) item;
                entryValues.add(userAgent.name);
                entries.add(userAgent.title);
                break;
            }
            default:
                break;
        }
    }
}
