package unnamed;

import com.telvovia.stbemu.core.player.mpv.impl.MpvPlayer;

import java.util.function.Supplier;

public final class MpvPlayerSupplier implements Supplier<Class<? extends Plugin>> {
    public static final MpvPlayerSupplier INSTANCE = new MpvPlayerSupplier();

    @Override
    public Class<? extends Plugin> get() {
        return MpvPlayer.class;
    }
}
