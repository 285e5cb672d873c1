package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.jassa007.eureka.iptv.R;

/**
 * Binding of main_browser (a layout without data binding, included by activity_main): the web
 * view that shows the portal.
 */
public final class MainBrowserBinding {
    public final FrameLayout rootView;
    public final BrowserWebView webView;

    private MainBrowserBinding(FrameLayout rootView, BrowserWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static MainBrowserBinding bind(View rootView) {
        BrowserWebView webView = rootView.findViewById(R.id.web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.web_view));
        }
        return new MainBrowserBinding((FrameLayout) rootView, webView);
    }
}
