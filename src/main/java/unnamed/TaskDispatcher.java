package unnamed;

import android.content.Context;

import com.telvovia.stbemu.core.player.ijk.impl.IjkPlayer;

import tv.danmaku.ijk.media.player.IjkLibLoader;

/**
 * IjkMediaPlayer's library loader as IjkPlayer installs it: each ijk library goes through the
 * app's native library loader.
 */
public final class TaskDispatcher implements IjkLibLoader {
    public final Object player;
    public final Object target;

    public TaskDispatcher(IjkPlayer player, Context context) {
        this.player = player;
        this.target = context;
    }

    @Override
    public void loadLibrary(String libName) {
        LibraryLoader loader = new LibraryLoader();
        loader.force = true;
        loader.descriptor = new LibraryDescriptor(libName, 2);
        loader.loadLibrary((Context) target, libName);
    }
}
