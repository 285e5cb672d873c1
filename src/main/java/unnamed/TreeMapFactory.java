package unnamed;

import java.util.TreeMap;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public class TreeMapFactory implements ObjectConstructor<Object> {
    @Override
    public Object construct() {
        return new TreeMap<Object, Object>();
    }

    /**
     * The config is ignored. Each construct() gives an empty, naturally ordered TreeMap.
     */
    public TreeMapFactory(ConstructorConstructor desc) {
    }
}
