/*
 * Runnable whose run chooses its action by kind. For kind 0 it stores the flag and the text, cut
 * to 20 characters, into fields j and k of target.a. For any other kind it takes a HostView
 * target. If flag is false it runs the callback at once. If flag is set it wraps the callback in a
 * PendingAction, together with the view's context and the controller's screen state, and passes it
 * to UiUtils.runWithContext. The constructor that is shown sets kind to 0.
 */
package unnamed;

import android.content.Context;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    com.appbrain.d sdk = (com.appbrain.d) target;
                    boolean flag = this.flag;
                    String text = (String) payload;
                    com.appbrain.a.b.a settings = sdk.a;
                    // Keep at most the first 20 characters.
                    String truncated = text != null && text.length() > 20 ? text.substring(0, 20) : text;
                    // A null text is stored as null. A 25-character text keeps only its first 20
                    // characters.
                    settings.j = flag;
                    settings.k = truncated;
                    return;
                }
            default:
                {
                    HostView view = (HostView) target;
                    boolean flag = this.flag;
                    Actions.Callback callback = (Actions.Callback) payload;
                    Context context = view.getContext();
                    ScreenState state = view.controller.getScreenState();
                    // The context and screen state are read before this test, so they are fetched
                    // even when the callback then runs directly.
                    if (!flag) {
                        callback.run();
                    } else {
                        UiUtils.runWithContext(context, new PendingAction(context, state, callback));
                    }
                    return;
                }
        }
    }

    public DeferredTask2(com.appbrain.d target, boolean flag, String payload) {
        super();
        this.target = target;
        this.flag = flag;
        this.payload = payload;
        this.kind = 0;
    }
}
