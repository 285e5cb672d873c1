/*
 * Image button that can tint both its background and its image, and keeps those tints in step with
 * drawable changes. Two helpers hold the tint state: backgroundHelper for the background and
 * imageHelper for the image. Each background or image setter calls the superclass first and then
 * tells the matching helper, so the tint is reapplied to the new drawable. Drawable state changes
 * reapply both tints as well. The constructor wraps the context, checks the theme and then creates
 * and loads both helpers, in that order.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class TintImageButton extends ImageButton {
    public final BackgroundTintHelper backgroundHelper;
    public final ImageViewHelper imageHelper;
    /**
     * Turns true once setImageLevel is called and then stays true; while it is false,
     * setImageDrawable carries each new drawable's own level over to it.
     */
    public boolean levelSet;

    public TintImageButton(Context ctx, AttributeSet attrs) {
        // Falls back to the theme's image button style as the default style.
        this(ctx, attrs, ThemeAttrs.imageButtonStyle);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // The helper null checks matter because the superclass constructor can call overridden
        // methods before the helper fields are assigned, and the getters below then return null.
        if(this.backgroundHelper != null) {
            this.backgroundHelper.applySupportBackgroundTint();
        }

        if(this.imageHelper != null) {
            this.imageHelper.applyImageTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        ColorStateList tint = null;
        if(this.backgroundHelper != null) {
            tint = this.backgroundHelper.getSupportBackgroundTintList();
        }

        return tint;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        PorterDuff.Mode mode = null;
        if(this.backgroundHelper != null) {
            mode = this.backgroundHelper.getSupportBackgroundTintMode();
        }

        return mode;
    }

    public ColorStateList getSupportImageTintList() {
        ColorStateList tint = null;
        // Null when no image tint has been set, even when the helper exists.
        if((this.imageHelper != null) && (this.imageHelper.imageTint != null)) {
            tint = this.imageHelper.imageTint.tintList;
        }

        return tint;
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        PorterDuff.Mode mode = null;
        if((this.imageHelper != null) && (this.imageHelper.imageTint != null)) {
            mode = this.imageHelper.imageTint.tintMode;
        }

        return mode;
    }

    @Override
    public boolean hasOverlappingRendering() {
        boolean overlapping;
        // Reports no overlapping rendering while the background is a RippleDrawable, and otherwise
        // defers to the superclass.
        if(!(this.imageHelper.view.getBackground() instanceof RippleDrawable)) {
            overlapping = super.hasOverlappingRendering();
        }
        else {
            overlapping = false;
        }

        return overlapping;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if(this.backgroundHelper != null) {
            this.backgroundHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if(this.backgroundHelper != null) {
            this.backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if(this.imageHelper != null) {
            this.imageHelper.applyImageTint();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Example: a drawable at level 3 while levelSet is false stores 3 in the helper; after the
        // superclass swap the tint is reapplied and the shown drawable is set back to level 3.
        if(this.imageHelper != null && drawable != null && !this.levelSet) {
            this.imageHelper.level = drawable.getLevel();
        }

        super.setImageDrawable(drawable);
        if(this.imageHelper != null) {
            this.imageHelper.applyImageTint();
            if(!this.levelSet && this.imageHelper.view.getDrawable() != null) {
                this.imageHelper.view.getDrawable().setLevel(this.imageHelper.level);
            }
        }
    }

    @Override
    public void setImageLevel(int level) {
        super.setImageLevel(level);
        this.levelSet = true;
    }

    @Override
    public void setImageResource(int resId) {
        // Hands the resource id only to the helper, with no superclass call here.
        this.imageHelper.setImageResource(resId);
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if(this.imageHelper != null) {
            this.imageHelper.applyImageTint();
        }
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if(this.backgroundHelper != null) {
            this.backgroundHelper.setSupportBackgroundTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if(this.backgroundHelper != null) {
            this.backgroundHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    public void setSupportImageTintList(ColorStateList tint) {
        if(this.imageHelper != null) {
            this.imageHelper.setImageTintList(tint);
        }
    }

    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        if(this.imageHelper != null) {
            this.imageHelper.setImageTintMode(tintMode);
        }
    }

    public TintImageButton(Context ctx, AttributeSet attrs, int defStyle) {
        super(prepareContext(ctx), attrs, defStyle);
        // Runs after the superclass constructor, so any setImageLevel call made during that
        // constructor is not counted.
        this.levelSet = false;
        // The theme check comes before either helper reads attributes from the same context.
        TintHelper.checkTheme(this, this.getContext());
        this.backgroundHelper = new BackgroundTintHelper(this);
        // Each helper reads its values from the given attributes and default style right after it
        // is created.
        this.backgroundHelper.loadFromAttributes(attrs, defStyle);
        this.imageHelper = new ImageViewHelper(this);
        this.imageHelper.loadAttributes(attrs, defStyle);
    }

    // Lets the context be processed before the superclass constructor runs.
    private static Context prepareContext(Context ctx) {
        return ContextTintSupport.wrap(ctx);
    }
}
