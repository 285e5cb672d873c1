/*
 * Applies the srcCompat, tint and tintMode attributes of AppCompatImageView to a plain ImageView.
 * Tint values live in imageTint and are applied to the current drawable through
 * AppCompatDrawableManager. On API 21, applyTint reads the view's own image tint first, and the
 * loaders re-set the drawable after setting tint. loadAttributes runs when the view is inflated;
 * the setters each store one value and then call applyTint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewHelper {
    public final ImageView view;

    /**
     * In both configs, hasTintMode marks that tintList is set and hasTint marks that tintMode is
     * set, matching setImageTintList and setImageTintMode.
     */
    public TintConfig imageTint;
    /**
     * Scratch config reused on API 21 and reset on each applyTint call, so values from an earlier
     * call never carry over.
     */
    public TintConfig internalTint;

    public int level = 0;

    public ImageViewHelper(final ImageView view) {
        this.view = view;
    }

    /**
     * Applies the image tint to the current drawable; on API 21 the view's own tint is tried first.
     */
    public void applyTint() {
        Drawable d = view.getDrawable();
        if (d != null) {
            DrawableUtils.fixDrawable(d);
        }

        if (d != null) {
            // Only API level 21 exactly takes this path; other levels go straight to imageTint.
            boolean useInternal = Build.VERSION.SDK_INT == 21;
            if (useInternal) {
                if (internalTint == null) {
                    internalTint = new TintConfig();
                }

                final TintConfig tint = internalTint;
                tint.tintList = null;
                tint.hasTintMode = false;
                tint.tintMode = null;
                tint.hasTint = false;

                final ColorStateList tintList = view.getImageTintList();
                if (tintList != null) {
                    tint.hasTintMode = true;
                    tint.tintList = tintList;
                }

                final PorterDuff.Mode targetMode = view.getImageTintMode();
                if (targetMode != null) {
                    tint.hasTint = true;
                    tint.tintMode = targetMode;
                }

                // When the view itself has a tint list or mode, that tint wins and imageTint is
                // not applied on this call.
                if (tint.hasTintMode || tint.hasTint) {
                    AppCompatDrawableManager.tintDrawable(d, tint, view.getDrawableState());
                    return;
                }

            }

            if (imageTint != null) {
                AppCompatDrawableManager.tintDrawable(d, imageTint, view.getDrawableState());
            }
        }
    }

    /**
     * Load all required attributes from layout files
     */
    public void loadAttributes(final AttributeSet attrs, final int defStyleAttr) {
        // The TintTypedArray must be recycled, which the finally block below does even if reading
        // an attribute throws.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(
                view.getContext(),
                attrs,
                StyleableAttrs.AppCompatImageView,
                defStyleAttr,
                0
        );

        // Records which attributes came from the layout or style, for layout inspection.
        ViewCompat.saveAttributeDataForStyleable(
                view,
                view.getContext(),
                StyleableAttrs.AppCompatImageView,
                attrs,
                a.wrapped,
                defStyleAttr,
                0
        );

        try {
            Drawable d = view.getDrawable();
            if (d == null) {
                // srcCompat is used only when the view has no drawable yet; -1 marks a missing
                // attribute.
                int resId = a.getResourceId(StyleableAttrs.AppCompatImageView_srcCompat, -1);
                if (resId != -1) {
                    d = AppCompatResources.getDrawable(view.getContext(), resId);
                    if (d != null) {
                        view.setImageDrawable(d);
                    }
                }
            }

            if (d != null) {
                DrawableUtils.fixDrawable(d);
            }

            final int tintAttr = StyleableAttrs.AppCompatImageView_tint;
            if (a.hasValue(tintAttr)) {
                final ColorStateList tint = a.getColorStateList(tintAttr);
                int sdkInt = Build.VERSION.SDK_INT;
                // The tint list goes onto the view. On API 21, the drawable's state is then
                // matched to the view and the drawable is set again.
                view.setImageTintList(tint);
                if (sdkInt == 21) {
                    final Drawable tintDrawable = view.getDrawable();
                    boolean appliedTint = tintDrawable != null && view.getImageTintList() != null;
                    if (appliedTint) {
                        if (tintDrawable.isStateful()) {
                            tintDrawable.setState(view.getDrawableState());
                        }
                        view.setImageDrawable(tintDrawable);
                    }
                }
            }

            final int tintModeAttr = StyleableAttrs.AppCompatImageView_tintMode;
            if (a.hasValue(tintModeAttr)) {

                // The raw enum integer is mapped to a PorterDuff.Mode, with null as the fallback
                // for an unknown value.
                final PorterDuff.Mode mode = DrawableUtils.parseTintMode(a.getInt(tintModeAttr, -1), null);
                int sdkInt = Build.VERSION.SDK_INT;
                view.setImageTintMode(mode);
                if (sdkInt == 21) {
                    final Drawable tintDrawable = view.getDrawable();
                    boolean appliedTint = tintDrawable != null && view.getImageTintList() != null;
                    if (appliedTint) {
                        if (tintDrawable.isStateful()) {
                            tintDrawable.setState(view.getDrawableState());
                        }
                        view.setImageDrawable(tintDrawable);
                    }
                }
            }
        } finally {
            // Recycles the wrapped array, returning it to the framework for reuse.
            a.wrapped.recycle();
        }
    }

    /**
     * @see ImageView#setImageResource(int)
     */
    public void setImageResource(final int resId) {
        // A resource id of 0 clears the image.
        if (resId != 0) {
            Drawable d = AppCompatResources.getDrawable(view.getContext(), resId);
            if (d != null) {
                DrawableUtils.fixDrawable(d);
            }
            view.setImageDrawable(d);
        } else {
            view.setImageDrawable(null);
        }
        // Tint is reapplied because the new drawable has not been tinted yet.
        applyTint();
    }

    /**
     * Sets tint list for the image view.
     *
     * @param tintList Specifies tint list
     */
    public void setImageTintList(ColorStateList tintList) {
        if (imageTint == null) {
            imageTint = new TintConfig();
        }
        imageTint.tintList = tintList;
        // Flags the tint list as set, so later tint passes treat this list as supplied even if it
        // is null.
        imageTint.hasTintMode = true;

        applyTint();
    }

    /**
     * Sets tint mode for the image view.
     *
     * @param tintMode Specifies tint mode
     */
    public void setImageTintMode(PorterDuff.Mode tintMode) {
        if (imageTint == null) {
            imageTint = new TintConfig();
        }
        imageTint.tintMode = tintMode;
        imageTint.hasTint = true;

        applyTint();
    }
}
