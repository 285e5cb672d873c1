package unnamed;

import android.content.Context;

/**
 * A piece of the app made for a context.
 */
public class ContextComponent {
    public ContextComponent(Context context) {
    }
}
