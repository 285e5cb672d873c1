package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jassa007.eureka.iptv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The backup files found in the storage directories, newest first; a picked one goes to the click
 * listener.
 */
public class BackupListAdapter extends RecyclerView.Adapter<BackupListAdapter.ViewHolder> {
    public final List<BackupFile> items = new ArrayList<>();
    public Consumer<Object> clickListener;

    public void setItems(List<BackupFile> backups) {
        items.clear();
        items.addAll(backups);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSettingsBackupFileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_settings_backup_file, parent, false, DataBindingUtil.defaultComponent);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BackupFile backup = items.get(position);
        holder.binding.setFile(backup.file);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> clickListener.accept(backup));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemSettingsBackupFileBinding binding;

        public ViewHolder(ItemSettingsBackupFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
