package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.keymap.NewKeymapActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The key mappings of the keymap screen, one item_key_map row each; a row opens the mapping in the
 * key editor.
 */
public class KeymapAdapter extends RecyclerView.Adapter<KeymapAdapter.ViewHolder> {
    public final KeymapRepository repository;
    public final List<KeyMapItem> items = Collections.synchronizedList(new ArrayList<>());

    public KeymapAdapter(KeymapRepository repository) {
        this.repository = repository;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_key_map, parent, false, DataBindingUtil.defaultComponent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KeyMapItem item = items.get(position);
        holder.binding.setViewModel(item);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> view.getContext().startActivity(
                new Intent(view.getContext(), NewKeymapActivity.class).putExtra("rc_key_id", item.id)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ActivityBinding binding;

        public ViewHolder(ActivityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
