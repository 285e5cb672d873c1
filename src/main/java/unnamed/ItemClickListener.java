package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class ItemClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {

    public final RouteChooserDialog.RouteAdapter.RouteViewHolder holder;
    public final RouteManager.Route item;
    public final UpdateListAdapter adapter;

    public ItemClickListener(RouteChooserDialog.RouteAdapter.RouteViewHolder holder, RouteManager.Route item) {
        this.holder = holder;
        this.item = item;
        this.adapter = null;
    }

    public ItemClickListener(UpdateListAdapter adapter) {
        this.holder = null;
        this.item = null;
        this.adapter = adapter;
    }

    /**
     * An update picked in the update list is downloaded and offered for installation.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            adapter.checker.downloadUpdate(view.getContext(), adapter.getItem(position).getId());
        } catch (UpdateException e) {
            Log2.error(e);
        }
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
