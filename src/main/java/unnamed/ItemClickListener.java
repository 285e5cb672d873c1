package unnamed;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final RouteChooserDialog.RouteAdapter.RouteViewHolder holder;
    public final RouteManager.Route item;

    public ItemClickListener(RouteChooserDialog.RouteAdapter.RouteViewHolder holder, RouteManager.Route item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The route is recorded as selected before select runs. INVISIBLE keeps the status icon's
        // layout space while the progress bar shows.
        this.holder.owner.host.selectedRoute = this.item;
        this.item.select();
        this.holder.statusIcon.setVisibility(View.INVISIBLE);
        this.holder.progressBar.setVisibility(View.VISIBLE);
    }
}
