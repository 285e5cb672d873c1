package unnamed;

import java.util.List;
import java.util.function.Consumer;

/**
 * Puts the ids of web windows into a window list (kind 0, the only one).
 */
public final class WindowListFiller implements Consumer<List<BridgeContext>> {
    public final WindowListJson list;

    public WindowListFiller(WindowListJson list, int kind) {
        this.list = list;
    }

    @Override
    public void accept(List<BridgeContext> windows) {
        for (BridgeContext window : windows) {
            list.ids.put(window.getWebViewId());
        }
    }
}
