package unnamed;

import java.util.TreeMap;

public class TreeMapFactory implements Factory2<Object> {
    @Override
    public Object create() {
        return new TreeMap<Object, Object>();
    }

    /**
     * The config is ignored. Each create() gives an empty, naturally ordered TreeMap.
     */
    public TreeMapFactory(unnamed.ProviderConfig desc) {
    }
}
