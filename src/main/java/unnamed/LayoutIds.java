package unnamed;

import com.jassa007.eureka.iptv.R;

/**
 * Layout ids of the player module.
 */
public final class LayoutIds {
    public static final int partial_video_fragment = R.layout.partial_video_fragment;

    private LayoutIds() {
    }
}
