package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding of main_top_bar (a layout without data binding, included by activity_main): the top
 * panel, whose area keeps touches away from the portal while it is shown.
 */
public final class MainTopBarBinding {
    public final LinearLayout rootView;
    public final LinearLayout panel;

    private MainTopBarBinding(LinearLayout rootView, LinearLayout panel) {
        this.rootView = rootView;
        this.panel = panel;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MainTopBarBinding bind(View rootView) {
        LinearLayout panel = (LinearLayout) rootView;
        return new MainTopBarBinding((LinearLayout) rootView, panel);
    }
}
