package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.stream.Stream;

/**
 * The actions a key can be mapped to (the remote's buttons, the extra buttons and the app's own
 * actions, which the key handler runs), shown with the keymap_action_item layout.
 */
public class KeymapActionAdapter extends ArrayAdapter<KeymapActionItem> {
    public final int layout;

    public KeymapActionAdapter(Context context, int layout) {
        super(context, layout);
        this.layout = layout;
        Stream.of(Stream.of(ButtonEvent.values()), Stream.of(ExtraButton.values()),
                        Stream.of(AppEvent.values()).filter(action -> action != AppEvent.IGNORE_KEY_ACTION))
                .flatMap(actions -> actions)
                .forEach(action -> add(new KeymapActionItem(action.name(), action.name())));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, parent);
    }

    public final View bind(int position, ViewGroup parent) {
        KeymapActionBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layout, parent,
                false, DataBindingUtil.defaultComponent);
        binding.keymapActionText.setText(getItem(position).title);
        return binding.getRoot();
    }
}
