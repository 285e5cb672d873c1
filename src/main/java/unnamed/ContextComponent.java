package unnamed;

import android.content.Context;

/**
 * A piece of the app made for a context, which it keeps.
 */
public class ContextComponent {
    public final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }
}
