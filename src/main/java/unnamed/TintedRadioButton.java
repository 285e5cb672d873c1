/*
 * RadioButton that adds support tinting for the button and the background plus emoji-aware text,
 * giving each concern to a helper object. The constructor checks the context and applies
 * TintHelper. It then creates the button, background and androidx.appcompat.widget.c helpers in
 * that order, each loading from the same attributes. The emoji helper is created lazily. Overrides
 * pass state, background, drawable, caps and filter changes to the matching helper, and the
 * support tint getters and setters read or write the helpers' fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class TintedRadioButton extends RadioButton {

    public final ButtonTintHelper buttonHelper;
    /**
     * Not final and starts as null; getEmojiTextViewHelper assigns it on first use.
     */
    public EmojiHelper emojiTextViewHelper;
    public final androidx.appcompat.widget.c compoundHelper;

    public final BackgroundTintHelper backgroundHelper;

    public TintedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(verifyContext(context), attrs, defStyleAttr);
        TintHelper.apply(this, getContext());
        this.buttonHelper = new ButtonTintHelper(this);
        this.buttonHelper.loadFromAttributes(attrs, defStyleAttr);

        BackgroundTintHelper backgroundTintHelper = new BackgroundTintHelper(this);
        this.backgroundHelper = backgroundTintHelper;
        this.backgroundHelper.loadFromAttributes(attrs, defStyleAttr);

        androidx.appcompat.widget.c compoundButtonHelper = new androidx.appcompat.widget.c(this);
        this.compoundHelper = compoundButtonHelper;
        this.compoundHelper.e(attrs, defStyleAttr);
        // Goes through the getter rather than calling new, so a helper already created by an
        // earlier override call is reused.
        getEmojiTextViewHelper().loadFromAttributes(attrs, defStyleAttr);
    }

    // Runs the context check before the superclass constructor and passes the context on unchanged.
    private static Context verifyContext(Context context) {
        ContextVerifier.verify(context);
        return context;
    }

    // Get the helper, lazily creating one if necessary.
    private EmojiHelper getEmojiTextViewHelper() {
        if (this.emojiTextViewHelper == null) {
            this.emojiTextViewHelper = new EmojiHelper(this);
        }
        return this.emojiTextViewHelper;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // These null checks matter because View's constructor can call overridden methods such as
        // this one before the final helper fields have been assigned.
        if (this.backgroundHelper != null) {
            this.backgroundHelper.applyBackgroundTint();
        }
        if (this.compoundHelper != null) {
            this.compoundHelper.b();
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        return super.getCompoundPaddingLeft();
    }

    public ColorStateList getSupportBackgroundTintList() {
        return this.backgroundHelper != null
                ? this.backgroundHelper.getBackgroundTintList()
                : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return this.backgroundHelper != null
                ? this.backgroundHelper.getBackgroundTintMode()
                : null;
    }

    public ColorStateList getSupportButtonTintList() {
        return this.buttonHelper != null
                ? this.buttonHelper.buttonTintList
                : null;
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return this.buttonHelper != null
                ? this.buttonHelper.buttonTintMode
                : null;
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        // The emoji helper gets the same caps flag after the superclass call; the getter creates
        // the helper if it doesn't exist yet.
        getEmojiTextViewHelper().textViewHelper.impl.setAllCaps(allCaps);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.onBackgroundDrawableSet();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.onBackgroundResourceSet(resId);
        }
    }

    @Override
    public void setButtonDrawable(int resId) {
        // Resolves the resource through DrawableResources and passes it to the Drawable overload,
        // so the tint step below also runs.
        setButtonDrawable(DrawableResources.getDrawable(getContext(), resId));
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        if (this.buttonHelper != null) {
            // The flag alternates. A call that finds it false sets it true and applies the tint.
            // The next call only resets it to false. So two back-to-back setButtonDrawable calls
            // tint once.
            if (this.buttonHelper.skipNextApply) {
                this.buttonHelper.skipNextApply = false;
            } else {
                this.buttonHelper.skipNextApply = true;
                this.buttonHelper.applyButtonTint();
            }
        }
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiTextViewHelper().textViewHelper.impl.setEnabled(enabled);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // The superclass receives the array returned by the emoji helper's implementation, not the
        // caller's array directly.
        super.setFilters(getEmojiTextViewHelper().textViewHelper.impl.getFilters(filters));
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setBackgroundTintMode(tintMode);
        }
    }

    public void setSupportButtonTintList(ColorStateList tint) {
        if (this.buttonHelper != null) {
            // Marks the tint as explicitly set and reapplies it at once; the mode setter below
            // follows the same steps.
            this.buttonHelper.buttonTintList = tint;
            this.buttonHelper.hasButtonTint = true;
            this.buttonHelper.applyButtonTint();
        }
    }

    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (this.buttonHelper != null) {
            this.buttonHelper.buttonTintMode = tintMode;
            this.buttonHelper.hasButtonTintMode = true;
            this.buttonHelper.applyButtonTint();
        }
    }
}
