package unnamed;

import org.videolan.libvlc.interfaces.IVLCVout;

import java.util.function.Consumer;

public final class ViewDetacher {
    public static final Consumer<IVLCVout> DETACH_VIEWS = IVLCVout::detachViews;

    private ViewDetacher() {
    }
}
