/*
 * Applies window insets to a bottom-sheet view. It sets left, right and bottom padding from the
 * sheet's initial padding plus the insets, and can set margins equal to the system insets. Boolean
 * fields on the callback's behavior decide which sides change, and it writes some inset values
 * back into that behavior. The insets are returned unchanged, so later listeners receive the same
 * values.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public class BottomSheetInsetsListener implements InsetsListener {
    public final InsetsViewUtils.InsetsCallback sheetHolder;
    public final InsetsViewUtils.InitialPadding sheetPadding;

    public BottomSheetInsetsListener(InsetsViewUtils.InsetsCallback sheetHolder, InsetsViewUtils.InitialPadding sheetPadding) {
        this.sheetHolder = sheetHolder;
        this.sheetPadding = sheetPadding;
    }

    @Override
    public InsetsState onApplyWindowInsets(View sheet, InsetsState otherInsets) {
        // sheetHolder must really be a BottomSheetInsetsCallback, or this cast throws.
        BottomSheetInsetsCallback callback = (BottomSheetInsetsCallback) sheetHolder;
        Objects.requireNonNull(callback);
        // The initial padding is stored as start and end, so left and right swap below when the
        // layout is right-to-left.
        int paddingLeft = sheetPadding.start;
        int paddingRight = sheetPadding.end;
        int paddingBottom = sheetPadding.bottom;

        InsetBounds systemInsets = otherInsets.getInsets(7);
        InsetBounds imeInsets = otherInsets.getInsets(32);

        callback.behavior.v = systemInsets.top;

        // Each padding starts at the sheet's current value, so a side whose flag is off keeps its
        // present padding.
        boolean paddingLayoutDirectionIsRtl = InsetsViewUtils.isLayoutRtl(sheet);
        int paddingLeftSystemWindowInsets = sheet.getPaddingLeft();
        int paddingRightSystemWindowInsets = sheet.getPaddingRight();
        int paddingBottomSystemWindowInsets = sheet.getPaddingBottom();
        if (callback.behavior.n) {
            callback.behavior.u = otherInsets.getSystemBottomInset();
            paddingBottomSystemWindowInsets = callback.behavior.u + paddingBottom;
        }
        if (callback.behavior.o) {
            // For example, in RTL with start 16, end 8 and a left system inset of 24, the left
            // padding becomes 8 + 24 = 32.
            paddingLeftSystemWindowInsets =
                    (paddingLayoutDirectionIsRtl ? paddingRight : paddingLeft)
                            + systemInsets.left;
        }
        if (callback.behavior.p) {
            paddingRightSystemWindowInsets =
                    (paddingLayoutDirectionIsRtl ? paddingLeft : paddingRight)
                            + systemInsets.right;
        }

        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) sheet.getLayoutParams();
        boolean paddingChanged = false;
        // A margin is written only if it differs, and setLayoutParams runs only when something
        // changed, so repeated equal insets cause no extra layout pass.
        if (callback.behavior.r) {
            if (mlp.leftMargin != systemInsets.left) {
                mlp.leftMargin = systemInsets.left;
                paddingChanged = true;
            }
        }
        if (callback.behavior.s) {
            if (mlp.rightMargin != systemInsets.right) {
                mlp.rightMargin = systemInsets.right;
                paddingChanged = true;
            }
        }
        if (callback.behavior.t) {
            if (mlp.topMargin != systemInsets.top) {
                mlp.topMargin = systemInsets.top;
                paddingChanged = true;
            }
        }
        boolean requestLayout = paddingChanged;

        if (requestLayout) {
            sheet.setLayoutParams(mlp);
        }

        // Top padding is left as it is; only the top margin can follow the system top inset.
        sheet.setPadding(paddingLeftSystemWindowInsets,
                sheet.getPaddingTop(),
                paddingRightSystemWindowInsets,
                paddingBottomSystemWindowInsets);

        if (callback.applyGestureInsets) {
            callback.behavior.l = imeInsets.bottom;
        }
        if (callback.behavior.n || callback.applyGestureInsets) {
            // The behavior is refreshed only when bottom padding or gesture insets were applied.
            callback.behavior.I(false);
        }
        return otherInsets;
    }
}
