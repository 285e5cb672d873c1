package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Moves the bridge's web view among the views of its parent: 0 to the bottom, 1 one step up, 2 one
 * step down, 3 to the top. Runs on the main thread.
 */
public final class LayerMoveAction implements Runnable {
    public final JsBridge bridge;
    public final int direction;

    public LayerMoveAction(JsBridge bridge, int direction) {
        this.bridge = bridge;
        this.direction = direction;
    }

    @Override
    public void run() {
        bridge.getViewManager()
                .filter(View.class::isInstance)
                .map(View.class::cast)
                .ifPresent(this::move);
    }

    private void move(View view) {
        if (!(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        int last = parent.getChildCount() - 1;
        int target;
        switch (direction) {
            case 0:
                target = 0;
                break;
            case 1:
                target = Math.min(index + 1, last);
                break;
            case 2:
                target = Math.max(index - 1, 0);
                break;
            default:
                target = last;
                break;
        }
        if (target != index) {
            parent.removeViewAt(index);
            parent.addView(view, target);
        }
    }
}
