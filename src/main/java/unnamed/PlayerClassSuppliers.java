package unnamed;

import java.util.function.Supplier;

/**
 * INTERNAL: the Android MediaPlayer backend.
 */
public final class PlayerClassSuppliers implements Supplier<Class<? extends Plugin>> {
    public static final PlayerClassSuppliers INTERNAL = new PlayerClassSuppliers();

    @Override
    public Class<? extends Plugin> get() {
        return MediaPlayerBackend.class;
    }
}
