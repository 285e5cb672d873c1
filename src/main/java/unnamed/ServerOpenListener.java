/*
 * Turns an emitted list into JSON through the bridge and hands a DeferredScriptAction, named by
 * mode, to the bridge's view manager through ifPresent.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ServerOpenListener implements Consumer<Object> {
    public ServerOpenListener(UpnpJsBridge owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object event) {
        // Mode 0 uses "onOpenServer"; any other value uses "onOpenContext". A non-List event fails
        // the cast with ClassCastException.
        switch (mode) {
            case 0: {
                String json = owner.toJson((List) event);
                owner.getViewManager()
                        .ifPresent(
                                new DeferredScriptAction(
                                        "onOpenServer", json, 0));
                return;
            }
            default: {
                String json = owner.toJson((List) event);
                owner.getViewManager()
                        .ifPresent(
                                new DeferredScriptAction(
                                        "onOpenContext", json, 0));
                return;
            }
        }
    }

    public final int mode;
    public final UpnpJsBridge owner;
}
