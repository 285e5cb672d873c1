/*
 * Builds and maintains a MaterialButton's background drawable from state held in public fields:
 * shape model, insets, tint, stroke, ripple color and elevation. updateBackground creates a new
 * surface, background and mask tree, installs it on the button and keeps its root in
 * backgroundLayers. getSurfaceDrawable, getBackgroundDrawable and getMaskShape dig into that root,
 * and updateStroke and setShapeModel use them to restyle drawables in place. Fields must be set
 * before updateBackground runs, because it reads them only at build time. The in-place updates do
 * nothing until a tree exists.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public class MaterialButtonHelper {
   /**
    * Set to true unconditionally in the static block, so updateBackground takes the RippleDrawable
    * branch and findShapeDrawable unwraps through the inset layer.
    */
   public static final boolean useRippleDrawable;
   /**
    * When true, setShapeModel rebuilds the whole background instead of updating the existing
    * drawables.
    */
   public static final boolean isApi22OrBelow;
   public int insetLeft;
   public int insetRight;
   public int insetTop;
   public int insetBottom;
   public int cornerRadius;
   public int strokeWidth;
   public PorterDuff.Mode backgroundTintMode;
   public ColorStateList backgroundTint;
   public ColorStateList strokeColor;
   public ColorStateList rippleColor;
   public Drawable maskDrawable;
   public boolean checkable;
   /**
    * Root of the drawable tree built by updateBackground; until it is set, all three drawable
    * getters return null.
    */
   public LayerDrawable backgroundLayers;
   public int elevation;
   public boolean useThemeSurfaceColor = false;
   /**
    * When true, setVerticalInsets skips the rebuild, and setShapeModel updates existing drawables
    * in place even on API 22 and below.
    */
   public boolean backgroundOverwritten = false;
   public boolean cornerRadiusSet = false;
   public final MaterialButton materialButton;
   public ShapeModel shapeModel;

   static {
      int sdkInt = Build.VERSION.SDK_INT;
      useRippleDrawable = true;
      isApi22OrBelow = sdkInt <= 22;
   }

   public MaterialButtonHelper(MaterialButton materialButton, ShapeModel shapeModel) {
      this.materialButton = materialButton;
      this.shapeModel = shapeModel;
   }

   /**
    * The ripple tree's root has two layers, content and mask, so the mask is index 1; the fallback
    * tree holds surface, background and ripple at indexes 0 to 2, so a third layer puts the mask
    * at index 2.
    */
   public ShapeHolder getMaskShape() {
      LayerDrawable layers = this.backgroundLayers;
      if (layers != null && layers.getNumberOfLayers() > 1) {
         if (this.backgroundLayers.getNumberOfLayers() > 2) {
            return (ShapeHolder)this.backgroundLayers.getDrawable(2);
         }
         return (ShapeHolder)this.backgroundLayers.getDrawable(1);
      }
      return null;
   }

   public ShapedDrawable getBackgroundDrawable() {
      return this.findShapeDrawable(false);
   }

   // layer 0 holds the surface stroke drawable, layer 1 the background drawable
   public final ShapedDrawable findShapeDrawable(boolean surface) {
      LayerDrawable layers = this.backgroundLayers;
      if (layers != null && layers.getNumberOfLayers() > 0) {
         // In the ripple tree, layer 0 is an InsetDrawable wrapping the surface/background
         // LayerDrawable, so the shape is two unwraps deep; otherwise the root holds them
         // directly.
         if (useRippleDrawable) {
            return (ShapedDrawable)((LayerDrawable)((InsetDrawable)this.backgroundLayers.getDrawable(0)).getDrawable())
                    .getDrawable(!surface ? 1 : 0);
         }
         return (ShapedDrawable)this.backgroundLayers.getDrawable(!surface ? 1 : 0);
      }
      return null;
   }

   public final ShapedDrawable getSurfaceDrawable() {
      return this.findShapeDrawable(true);
   }

   public void setShapeModel(ShapeModel model) {
      this.shapeModel = model;
      if (isApi22OrBelow && !this.backgroundOverwritten) {
         MaterialButton button = this.materialButton;
         WeakHashMap<View, ViewAttributes> viewAttributes = ViewSupport.viewAttributes;
         // Padding is read before updateBackground and written back afterwards, so installing the
         // new background leaves the button's padding as it was.
         int paddingStart = ((ViewSupport.IdGenerator) null).getPaddingStart(button);
         int paddingTop = this.materialButton.getPaddingTop();
         int paddingEnd = ((ViewSupport.IdGenerator) null).getPaddingEnd(this.materialButton);
         int paddingBottom = this.materialButton.getPaddingBottom();
         this.updateBackground();
         ((ViewSupport.IdGenerator) null).setPaddingRelative(this.materialButton, paddingStart, paddingTop, paddingEnd, paddingBottom);
      } else {
         // In-place path: each drawable that exists gets the new model and is invalidated so it
         // redraws; missing ones, as before the first updateBackground, are skipped.
         if (this.getBackgroundDrawable() != null) {
            ShapedDrawable drawable = this.getBackgroundDrawable();
            drawable.drawableState.shapeModel = model;
            drawable.invalidateSelf();
         }

         if (this.getSurfaceDrawable() != null) {
            ShapedDrawable drawable = this.getSurfaceDrawable();
            drawable.drawableState.shapeModel = model;
            drawable.invalidateSelf();
         }

         if (this.getMaskShape() != null) {
            this.getMaskShape().setShapeAppearanceModel(model);
         }
      }
   }

   /**
    * Padding shifts by the inset change, so content keeps its place within the inset background:
    * paddingTop 20, old insetTop 6 and new insetTop 10 give paddingTop 24. Padding is adjusted
    * even when the background is overwritten.
    */
   public final void setVerticalInsets(int insetTop, int insetBottom) {
      MaterialButton button = this.materialButton;
      WeakHashMap<View, ViewAttributes> viewAttributes = ViewSupport.viewAttributes;
      int paddingStart = ((ViewSupport.IdGenerator) null).getPaddingStart(button);
      int paddingTop = this.materialButton.getPaddingTop();
      int paddingEnd = ((ViewSupport.IdGenerator) null).getPaddingEnd(this.materialButton);
      int paddingBottom = this.materialButton.getPaddingBottom();
      int oldInsetTop = this.insetTop;
      int oldInsetBottom = this.insetBottom;
      // The new insets are stored before updateBackground because it reads them for the
      // InsetDrawable.
      this.insetBottom = insetBottom;
      this.insetTop = insetTop;
      if (!this.backgroundOverwritten) {
         this.updateBackground();
      }

      ((ViewSupport.IdGenerator) null).setPaddingRelative(this.materialButton, paddingStart, paddingTop + insetTop - oldInsetTop, paddingEnd, paddingBottom + insetBottom - oldInsetBottom);
   }

   /**
    * Replaces any previous tree with a fresh one built from the current fields, so changes to
    * tint, stroke, ripple color or insets take effect only through this call.
    */
   public final void updateBackground() {
      MaterialButton button = this.materialButton;
      ShapedDrawable backgroundDrawable = new ShapedDrawable(this.shapeModel);
      backgroundDrawable.attachContext(this.materialButton.getContext());
      backgroundDrawable.setTintList(this.backgroundTint);
      PorterDuff.Mode tintMode = this.backgroundTintMode;
      if (tintMode != null) {
         backgroundDrawable.setTintMode(tintMode);
      }

      backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
      ShapedDrawable surfaceDrawable = new ShapedDrawable(this.shapeModel);
      // The surface layer has a transparent fill and draws only its stroke, in the theme's
      // colorSurface when useThemeSurfaceColor is set and transparent otherwise.
      surfaceDrawable.setTint(0);
      surfaceDrawable.setStrokeWithColor(this.strokeWidth, this.useThemeSurfaceColor ? ThemeColors.resolveColor(this.materialButton, ThemeAttr.colorSurface) : 0);
      Drawable drawable;
      if (useRippleDrawable) {
         // The ripple mask shares the shape model, so the ripple is bounded by the button's shape.
         ShapedDrawable maskShape = new ShapedDrawable(this.shapeModel);
         this.maskDrawable = maskShape;
         maskShape.setTint(-1);
         ColorStateList colorStateList = RippleColors.sanitize(this.rippleColor);
         LayerDrawable layerDrawable = new LayerDrawable(
                 new Drawable[]{surfaceDrawable, backgroundDrawable});
         InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
         Drawable mask = this.maskDrawable;
         RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, insetDrawable, mask);
         drawable = rippleDrawable;
         this.backgroundLayers = rippleDrawable;
      } else {
         CompatRippleDrawable compatRipple = new CompatRippleDrawable(this.shapeModel);
         this.maskDrawable = compatRipple;
         compatRipple.setTintList(RippleColors.sanitize(this.rippleColor));
         // Fallback tree: CompatRippleDrawable is the third layer, and the inset wraps the whole
         // LayerDrawable, while backgroundLayers keeps the unwrapped LayerDrawable so the getters
         // index it directly.
         LayerDrawable layerDrawable = this.backgroundLayers = new LayerDrawable(
                 new Drawable[]{surfaceDrawable, backgroundDrawable, this.maskDrawable});
         drawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
      }

      button.setInternalBackground(drawable);
      // Elevation is applied only after backgroundLayers is assigned, because
      // getBackgroundDrawable finds the drawable through it.
      ShapedDrawable shapeDrawable = this.getBackgroundDrawable();
      if (shapeDrawable != null) {
         shapeDrawable.setElevation(this.elevation);
      }
   }

   /**
    * Restyles strokes without rebuilding. The surface stroke is touched only when the background
    * drawable also exists, and nothing changes before updateBackground has run.
    */
   public final void updateStroke() {
      ShapedDrawable backgroundDrawable = this.getBackgroundDrawable();
      ShapedDrawable surfaceDrawable = this.getSurfaceDrawable();
      if (backgroundDrawable != null) {
         backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
         if (surfaceDrawable != null) {
            surfaceDrawable.setStrokeWithColor(this.strokeWidth, this.useThemeSurfaceColor ? ThemeColors.resolveColor(this.materialButton, ThemeAttr.colorSurface) : 0);
         }
      }
   }
}
