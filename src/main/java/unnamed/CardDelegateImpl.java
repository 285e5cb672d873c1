/*
 * Keeps a card view's corner radius and padding flags in the CardBackground drawable that the view
 * holds, and turns them into shadow padding on the view. setRadius first syncs the stored values,
 * recomputing bounds only when one of them changed, then sets the padding from the stored radii.
 */
package unnamed;

import android.content.res.ColorStateList;

public class CardDelegateImpl implements CardDelegate {
    public CardDelegateImpl() {
    }

    /**
     * Assumes the host's background is a CardBackground; any other drawable fails the cast.
     */
    public final CardBackground getCardState(CardViewHost cardView) {
        return (CardBackground)cardView.getCardBackground();
    }

    public void setRadius(CardViewHost cardView, float radius) {
        CardBackground cardState = this.getCardState(cardView);
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        boolean useCompatPadding = cardView.getUseCompatPadding();
        // All three values are compared so that updateBounds runs only on a real change; a repeat
        // call with the same radius and flags skips it.
        if (radius != cardState.maxRadius || cardState.preventCornerOverlap != preventCornerOverlap || cardState.useCompatPadding != useCompatPadding) {
            cardState.maxRadius = radius;
            cardState.preventCornerOverlap = preventCornerOverlap;
            cardState.useCompatPadding = useCompatPadding;
            cardState.updateBounds(null);
        }
        // Without compat padding the shadow gets no room, so all four sides are zero.
        if (!cardView.getUseCompatPadding()) {
            cardView.setShadowPadding(0, 0, 0, 0);
        } else {
            float maxRadius = this.getCardState(cardView).maxRadius;
            float radius2 = this.getCardState(cardView).radius;
            // Rounds up, so a fractional shadow of 3.2 px still gets 4 px; left and right share
            // the horizontal value, and top and bottom share the vertical one.
            int horizontalPadding = (int)Math.ceil((double)ShadowPaddingCalculator.calculateHorizontalPadding(maxRadius, radius2, cardView.getPreventCornerOverlap()));
            int verticalPadding = (int)Math.ceil((double)ShadowPaddingCalculator.calculateVerticalPadding(maxRadius, radius2, cardView.getPreventCornerOverlap()));
            cardView.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
    }

    public float getRadius(CardViewHost cardView) {
        this.getCardState(null);
        throw null;
    }

    public float getElevation(CardViewHost cardView) {
        this.getCardState(null);
        throw null;
    }

    public void setBackgroundColor(CardViewHost cardView, ColorStateList color) {
        this.getCardState(null);
        throw null;
    }
}
