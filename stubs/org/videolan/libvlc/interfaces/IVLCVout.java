// Stand-in for libvlc-android's org.videolan.libvlc.interfaces.IVLCVout (the served AAR needs
// native libraries that can't load here): the video output a MediaPlayer renders to.
package org.videolan.libvlc.interfaces;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public interface IVLCVout {
    void setVideoView(SurfaceView view);

    void setVideoSurface(Surface surface, SurfaceHolder holder);

    void attachViews(OnNewVideoLayoutListener listener);

    void detachViews();

    boolean areViewsAttached();

    void addCallback(Callback callback);

    interface Callback {
        void onSurfacesCreated(IVLCVout vout);

        void onSurfacesDestroyed(IVLCVout vout);
    }

    interface OnNewVideoLayoutListener {
        void onNewVideoLayout(IVLCVout vout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen);
    }
}
