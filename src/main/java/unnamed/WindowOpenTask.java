package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Opens a web window of the portal (on the main thread). With a URL it gives the window's id (-1
 * without one). With the page's description it also places, sizes, colours and shows or hides
 * the window, and puts its id into the given holder.
 */
public final class WindowOpenTask implements Callable<Integer>, Runnable {
    public final WebFaceJsBridge bridge;
    public final Context context;
    public final String url;
    public final RequestSource source;
    public final AtomicInteger windowId;

    public WindowOpenTask(WebFaceJsBridge bridge, Context context, String url) {
        this.bridge = bridge;
        this.context = context;
        this.url = url;
        this.source = null;
        this.windowId = null;
    }

    public WindowOpenTask(WebFaceJsBridge bridge, RequestSource source, AtomicInteger windowId) {
        this.bridge = bridge;
        this.context = null;
        this.url = null;
        this.source = source;
        this.windowId = windowId;
    }

    @Override
    public Integer call() {
        return bridge.getTargets()
                .flatMap(windows -> windows.resolve(context, url))
                .map(BridgeContext::getWebViewId)
                .orElse(-1);
    }

    @Override
    public void run() {
        Optional<Integer> id = bridge.getContext().flatMap(new PipelineFunction(bridge, source));
        id.ifPresent(windowId::set);
        // placed after the layout task the window's openPage() posted
        id.flatMap(opened -> bridge.getWindowManager().flatMap(new WindowFinder(opened, 3)))
                .ifPresent(window -> LayoutHelper.postLayout(((View) window).getContext(), () -> place(window)));
    }

    private void place(BridgeContext window) {
        View view = (View) window;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams && source.width > 0 && source.height > 0) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = source.x;
            ((ViewGroup.MarginLayoutParams) params).topMargin = source.y;
            params.width = source.width;
            params.height = source.height;
            view.setLayoutParams(params);
        }
        if (source.backgroundColor != null && !source.backgroundColor.isEmpty()) {
            try {
                view.setBackgroundColor(Color.parseColor(source.backgroundColor));
            } catch (IllegalArgumentException ignored) {
                // colour format not understood: keep the window's current background
            }
        }
        view.setVisibility(source.visible ? View.VISIBLE : View.GONE);
    }
}
