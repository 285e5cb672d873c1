/*
 * Contract for an overlay that exposes its root view and can take focus.
 */
package unnamed;

import android.view.View;

public interface FocusableView {
    View getView();

    void requestFocus();
}
