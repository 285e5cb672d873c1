package unnamed;

import com.telvovia.stbemu.core.player.vlc.impl.VlcPlayer;

import java.util.function.Supplier;

public final class VlcPlayerSupplier implements Supplier<Class<? extends Plugin>> {
    public static final VlcPlayerSupplier INSTANCE = new VlcPlayerSupplier();

    @Override
    public Class<? extends Plugin> get() {
        return VlcPlayer.class;
    }
}
