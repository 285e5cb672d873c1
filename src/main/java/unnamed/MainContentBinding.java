package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding of main_content (a layout without data binding, included by activity_main): the
 * container of the portal's web view and the players' video views.
 */
public final class MainContentBinding {
    public final FrameLayout rootView;
    public final FrameLayout webViewContainer;

    private MainContentBinding(FrameLayout rootView, FrameLayout webViewContainer) {
        this.rootView = rootView;
        this.webViewContainer = webViewContainer;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static MainContentBinding bind(View rootView) {
        FrameLayout webViewContainer = (FrameLayout) rootView;
        return new MainContentBinding((FrameLayout) rootView, webViewContainer);
    }
}
