/*
 * Wraps a context in the materialThemeOverlay theme named by a view's attributes, then forces the
 * view's own theme attribute onto that wrapper. The same context comes back when no overlay is
 * set, or when it is already a wrapper for that overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeUtils {
    public static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, com.google.android.material.R.attr.theme};
    public static final int[] OVERLAY_ATTRS = new int[]{com.google.android.material.R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int materialThemeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        // Returning a context already wrapped with this overlay id keeps nested calls from
        // stacking the same overlay again.
        boolean themeAlreadyWrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlayId;

        if (materialThemeOverlayId != 0 && !themeAlreadyWrapped) {
            Context contextThemeWrapper = new ContextThemeWrapper(context, materialThemeOverlayId);
            // The theme attributes are read from attrs alone, without the default style arguments
            // used above.
            a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int themeResId = a.getResourceId(0, 0);
            int appCompatTheme = a.getResourceId(1, 0);
            a.recycle();
            // android:theme wins over the material theme attribute; with neither set, the wrapper
            // carries only the overlay.
            int themeToApply = themeResId != 0 ? themeResId : appCompatTheme;
            if (themeToApply != 0) {
                // force = true lets the view's theme override matching values that the overlay
                // set.
                contextThemeWrapper.getTheme().applyStyle(themeToApply, true);
            }
            return contextThemeWrapper;

        } else {
            return context;
        }
    }
}
