package unnamed;

import com.jassa007.eureka.iptv.R;

/**
 * Layout ids of the app's dialogs.
 */
public final class AppLayoutIds {
    public static final int activity_web_host_not_found_dialog = R.layout.activity_web_host_not_found_dialog;

    private AppLayoutIds() {
    }
}
