package unnamed;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * The box's internal portal: init() opens its start page in the page view.
 */
public class WebApp {
    public static final String INDEX = "file:///home/web/index.htm";

    public final Supplier<Optional<BridgeContext>> page;

    public WebApp(Supplier<Optional<BridgeContext>> page) {
        this.page = page;
    }

    public void init() {
        page.get().ifPresent(view -> view.loadUri(Uri.parse(INDEX), false));
    }
}
