/*
 * Holds an optional tint list and tint mode, each with a flag that records whether it was set.
 * Both flags start false.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintConfig {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode = false;
    public boolean hasTintList = false;
}
