package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Titles of the actions a key can be mapped to.
 */
public final class EnumLabels {

    private EnumLabels() {
    }

    /**
     * The app's string named after the action (its name in lower case), or the action's name when
     * the app has no such string.
     */
    public static String labelOf(Context context, WebEvent action) {
        int id = context.getResources().getIdentifier(action.name().toLowerCase(Locale.ROOT), "string",
                context.getPackageName());
        return id != 0 ? context.getString(id) : action.name();
    }
}
