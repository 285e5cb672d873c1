/*
 * Lists the key mappings of every stored remote control in a vertical RecyclerView. onCreate
 * injects dependencies, binds the layout and wires the filter switch and add button. onResume
 * calls reloadKeyMaps with the switch state, which rebuilds the adapter's items from the
 * repository each time the activity resumes.
 */
package com.telvovia.stbemu.keymap;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jassa007.eureka.iptv.R;

import java.util.stream.Collectors;

import java.util.Collection;
import java.util.List;

import unnamed.ActivityKeymapBinding;
import unnamed.AppInjector;
import unnamed.CheckPredicate;
import unnamed.CheckedChangeHandler;
import unnamed.ClickDispatcher;
import unnamed.KeymapAdapter;
import unnamed.KeymapRepository;
import unnamed.Log2;
import unnamed.RemoteControl;
import unnamed.RemoteControlKeysMapper;
import unnamed.SettingsMapper;
import unnamed.StartupHelper;
import unnamed.SwitchFunction;

public class KeymapActivity extends AppCompatActivity {
    public static final int NO_VALUE = 0;

    public ActivityKeymapBinding binding;

    public KeymapRepository keymapRepository;

    public KeymapAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first because keymapRepository is never assigned in this class, and it is
        // handed to the adapter below.
        AppInjector.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = (ActivityKeymapBinding) DataBindingUtil.setContentView(this, R.layout.activity_keymap);
        setTitle(R.string.keymap_activity_title);

        StartupHelper.initialize(this);


        //Create RecyclerView holding keymapRepository
        LinearLayoutManager lm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.keymapList.setLayoutManager(lm);
        adapter = new KeymapAdapter(keymapRepository);
        binding.keymapList.setAdapter(adapter);
        binding.filterSwitch.setOnCheckedChangeListener(
                new CheckedChangeHandler(this));

        binding.addButton.setOnClickListener(
                new ClickDispatcher(this));

    }

    @Override
    public void onResume() {
        super.onResume();
        reloadKeyMaps(binding.filterSwitch.isChecked());
    }

    public final void reloadKeyMaps(boolean isChecked) {
        KeymapAdapter adapter = this.adapter;
        List<RemoteControl> remoteControls = adapter.repository.getRemoteControls();
        // Locking adapter.items makes the clear and refill one step for any other code that
        // synchronizes on the same list. The notify call runs after the lock is released.
        synchronized (adapter.items) {
            adapter.items.clear();
            // Each remote control becomes a stream of rows shaped by isChecked, and the streams
            // are flattened into one. SwitchFunction maps each row and CheckPredicate.nonNullItem
            // filters the result.
            adapter.items.addAll((Collection) remoteControls.stream()
                    .map(new RemoteControlKeysMapper(adapter, isChecked))
                    .flatMap(SettingsMapper.FLATTEN)
                    .map(new SwitchFunction(adapter))
                    .filter(CheckPredicate.nonNullItem)
                    .collect(Collectors.toList()));
        }
        adapter.notifyDataSetChanged();
    }
}
