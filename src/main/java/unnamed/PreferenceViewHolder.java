/*
 * RecyclerView holder that caches child views by id in a sparse array, prefilling the title,
 * summary, icon and both icon-frame ids at construction. It also records the item's background and
 * the title's text colours.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public boolean selected;
    public final SparseArray<View> views;
    public final android.graphics.drawable.Drawable background;
    public ColorStateList textColors;
    public boolean enabled;

    public PreferenceViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray(4);
        TextView title = (TextView) itemView.findViewById(android.R.id.title);
        this.views.put(android.R.id.title, title);
        this.views.put(android.R.id.summary, itemView.findViewById(android.R.id.summary));
        this.views.put(android.R.id.icon, itemView.findViewById(android.R.id.icon));
        this.views.put(androidx.preference.R.id.icon_frame, itemView.findViewById(androidx.preference.R.id.icon_frame));
        this.views.put(android.R.id.icon_frame, itemView.findViewById(android.R.id.icon_frame));
        this.background = itemView.getBackground();
        // Without a title view, textColors stays null.
        if (title != null) {
            this.textColors = title.getTextColors();
        }

    }

    /**
     * Checks the cache first, then the item view. Misses are not cached, so a missing id is looked
     * up again on every call. Prefilled ids whose view was absent hold null and likewise fall back
     * to findViewById.
     */
    public View findViewByIdCached(int id) {
        View cachedView = this.views.get(id);
        if (cachedView != null) {
            return cachedView;
        } else {
            View view = this.itemView.findViewById(id);
            if (view != null) {
                this.views.put(id, view);
            }

            return view;
        }
    }
}
