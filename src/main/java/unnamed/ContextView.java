/*
 * Adds nothing to ContextComponent beyond passing the Context through.
 */
package unnamed;

import android.content.Context;

public class ContextView extends ContextComponent {
    public ContextView(Context context) {
        super(context);
    }
}
