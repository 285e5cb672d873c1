package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class ItemClickListener implements AdapterView.OnItemClickListener {

    public final UpdateListAdapter adapter;

    public ItemClickListener(UpdateListAdapter adapter) {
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
}
