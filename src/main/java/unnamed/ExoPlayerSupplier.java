package unnamed;

import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;

import java.util.function.Supplier;

public final class ExoPlayerSupplier implements Supplier<Class<? extends Plugin>> {
    public static final ExoPlayerSupplier INSTANCE = new ExoPlayerSupplier();

    @Override
    public Class<? extends Plugin> get() {
        return ExoPlayer2.class;
    }
}
