/*
 * A ConstraintLayout that spaces its children evenly around a circle centred on the circle_center
 * view, with a shaped white background. The constructor inflates its own layout, builds the
 * background and reads the circle radius from styled attributes. arrangeChildrenInCircle writes
 * circle constraints for each placed child. Adding or removing a child reposts one shared
 * runnable, so several changes before the next message run cause a single rearrangement, and
 * finishing inflation arranges the children at once.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class RadialViewGroup extends ConstraintLayout {

    public MaterialShapeDrawable backgroundDrawable;
    public int circleRadius;
    public final Runnable updateRunnable;

    public RadialViewGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RadialViewGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        LayoutInflater.from(context).inflate(LayoutIds.material_radial_view_group, this);

        MaterialShapeDrawable drawable = new MaterialShapeDrawable();
        this.backgroundDrawable = drawable;
        CornerSize cornerSize = new CornerSize(0.5f);
        // Starts from the drawable's current shape appearance so that only the four corner sizes
        // change.
        ShapeAppearance.Builder builder = new ShapeAppearance.Builder(drawable.drawableState.shapeAppearance);
        builder.topLeftCornerSize = cornerSize;
        builder.topRightCornerSize = cornerSize;
        builder.bottomRightCornerSize = cornerSize;
        builder.bottomLeftCornerSize = cornerSize;
        drawable.drawableState.shapeAppearance = builder.build();
        // Invalidates the drawable so it redraws with the new shape.
        drawable.invalidateSelf();
        // A colour int of -1 is 0xFFFFFFFF, opaque white.
        this.backgroundDrawable.setFillColor(ColorStateList.valueOf(-1));
        ViewCompat.BackgroundHelper.setBackground(this, this.backgroundDrawable);

        // The radius is read using the caller's default style attribute and falls back to 0 px
        // when unset.
        TypedArray res = context.obtainStyledAttributes(attributeSet, StyleableIds.RadialViewGroup, i, 0);
        this.circleRadius = res.getDimensionPixelSize(StyleableIds.RadialViewGroup_materialCircleRadius, 0);
        this.updateRunnable = new Runnable() {
            @Override
            public void run() {
                RadialViewGroup.this.arrangeChildrenInCircle();
            }
        };
        // The attributes are recycled after the radius has been copied into the field, since
        // nothing later reads them.
        res.recycle();
    }

    public void arrangeChildrenInCircle() {
        // Starts at 1 to count the circle_center child. Example: 6 children with one tagged "skip"
        // gives nSkipped 2, so the step is 360/(6-2) = 90 and the angles are 0, 90, 180 and 270.
        int nSkipped = 1;
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if ("skip".equals(getChildAt(i).getTag())) {
                nSkipped++;
            }
        }
        float f = 0.0f;
        ConstraintSet clone = new ConstraintSet();
        // Copies each child's current constraints, so only the circle fields are overwritten and
        // other constraints survive.
        clone.clone(this);

        // Children tagged "skip" and the center view are not placed on the circle.
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = this.getChildAt(i2);
            if (childAt.getId() != ViewIds.circle_center && !"skip".equals(childAt.getTag())) {

                int id = childAt.getId();
                int radius = this.circleRadius;
                // A child with no entry yet gets a fresh Constraint before its circle fields are
                // set.
                if (!clone.mConstraints.containsKey(id)) {
                    clone.mConstraints.put(id, new ConstraintSet.Constraint());
                }
                ConstraintSet.Layout layout = clone.mConstraints.get(id).layout;
                layout.circleConstraint = ViewIds.circle_center;
                layout.circleRadius = radius;
                layout.circleAngle = f;
                // This step runs only for placed children, so a layout with none never divides by
                // zero.
                f += 360.0f / (float) (childCount - nSkipped);
            }
        }

        clone.applyToInternal(this, true);
        setConstraintSet(null);
        // Asks for a new layout pass so the rewritten constraints take effect.
        requestLayout();
    }

    @Override
    public void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, i, layoutParams);

        // Constraints are keyed by view id, so a child without an id gets a generated one.
        if (view.getId() == View.NO_ID) {
            view.setId(ViewCompat.IdGenerator.generate());
        }

        Handler handler = getHandler();
        // With no handler, the view is not attached and nothing is queued.
        if (handler == null) {
            return;
        }
        // Removing before posting keeps at most one pending rearrangement.
        handler.removeCallbacks(this.updateRunnable);
        handler.post(this.updateRunnable);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        arrangeChildrenInCircle();
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = getHandler();
        if (handler == null) {
            return;
        }
        handler.removeCallbacks(this.updateRunnable);
        handler.post(this.updateRunnable);
    }

    @Override
    public void setBackgroundColor(int i) {
        this.backgroundDrawable.setFillColor(ColorStateList.valueOf(i));
    }
}
