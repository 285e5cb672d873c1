/*
 * Edits one key mapping: the pressed key, the remote control it came from, an action chosen in a
 * spinner and a long-press flag. onCreate either loads the existing mapping named by the
 * "rc_key_id" extra or starts a blank one, then fills the form through showDevice and
 * loadKeymapEntry. Later key releases go through onKeyUp, which updates the device and key code
 * shown. The four buttons share KeymapButtonHandler and are told apart by index. The fields
 * keyCode, device, keymapEntry and keyChanged hold the form state this class updates.
 */
package com.telvovia.stbemu.keymap;

import android.content.Intent;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jassa007.eureka.iptv.R;

import java.util.stream.IntStream;

import unnamed.ActionConsumer2;
import unnamed.AppInjector;
import unnamed.BaseDataBinding;
import unnamed.FilterPredicate2;
import unnamed.IndexedMapper;
import unnamed.KeymapActionAdapter;
import unnamed.KeymapButtonHandler;
import unnamed.KeymapRepository;
import unnamed.Log2;
import unnamed.MappingFunction2;
import unnamed.NewProfileFactory;
import unnamed.OverlayState;
import unnamed.RemoteControl;
import unnamed.RemoteControlKey;
import unnamed.StartupHelper;

public class NewKeymapActivity extends AppCompatActivity {
    public static final int NO_VALUE = 0;

    public KeymapActionAdapter actionAdapter;
    public OverlayState deviceAdapter;
    public KeymapRepository keymapRepository;
    public BaseDataBinding binding;
    public int keyCode;
    public RemoteControl device = null;
    public RemoteControlKey keymapEntry = null;
    public boolean keyChanged = false;

    /**
     * KeyEvent.keyCodeToString returns a symbolic name such as KEYCODE_BACK for known codes and
     * only the digits for unknown ones, so a successful parse means the code has no name. For
     * example, 4 shows KEYCODE_BACK with its number in the code field, while an unnamed 999 shows
     * 999 with an empty code field.
     */
    public final void showKeyCode(int keyCode) {
        this.keyCode = keyCode;
        String keyName = KeyEvent.keyCodeToString(keyCode);
        try {
            // Key codes without a name come back as plain numbers
            Integer.parseInt(keyName);
            binding.keyNameText.setText(keyName);
            binding.keyCodeText.setText("");
        } catch (NumberFormatException e) {
            // Named key: also show its numeric code
            binding.keyNameText.setText(keyName);
            binding.keyCodeText.setText(String.format(
                    this.getString(R.string.pressed_key_code),
                    keyCode));
        }
    }

    /**
     * The profile is the first stored remote control that FilterPredicate2 accepts for this name.
     * Only when none matches does orElseGet call NewProfileFactory to supply one.
     */
    public final void showDevice(String name, String descriptor) {
        binding.deviceNameText.setText(name);

        device = (RemoteControl) keymapRepository.getRemoteControls().stream()
                .filter(new FilterPredicate2(name, 10))
                .findFirst()
                .orElseGet(new NewProfileFactory(this, name, descriptor));
    }

    /**
     * The spinner moves to the first adapter index whose entry FilterPredicate2 accepts for the
     * stored action name; if none matches, the selection stays unchanged. A null mapping resets
     * the form to key code 0, the first action and no long press.
     */
    public final void loadKeymapEntry(RemoteControlKey keymapEntry) {
        if (keymapEntry != null) {
            showKeyCode(keymapEntry.getKey());
            String actionName = keymapEntry.getAction();
            IntStream.range(0, actionAdapter.getCount())
                    .mapToObj(new IndexedMapper(this))
                    .filter(new FilterPredicate2(actionName, 9))
                    .findFirst()
                    .map(MappingFunction2.PAIR_FIRST)
                    .ifPresent(new ActionConsumer2(this));
            binding.longPressCheckBox.setChecked(keymapEntry.isLongPress());
        } else {
            showKeyCode(NO_VALUE);
            binding.actionSpinner.setSelection(0);
            binding.longPressCheckBox.setChecked(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInjector.injectActivity(this);
        super.onCreate(savedInstanceState);

        StartupHelper.initialize(this);

        setTitle(R.string.keymap_key_configuration);
        binding = (BaseDataBinding) DataBindingUtil.setContentView(this, R.layout.fragment_keymap_add_key);

        actionAdapter = new KeymapActionAdapter(this, R.layout.keymap_action_item);
        binding.actionSpinner.setAdapter(actionAdapter);

        binding.actionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                keyChanged = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
                keyChanged = true;
            }
        });

        Intent args = getIntent();
        if (args == null)
            throw new IllegalStateException("Intent not set");

        Bundle data = args.getExtras();
        // With a key id, the existing mapping and its remote control are loaded. An unknown id is
        // logged, and the activity finishes and returns before any of the view setup below.
        if (data != null && data.containsKey("rc_key_id")) {
            long keymapEntryId = data.getLong("rc_key_id");
            keymapEntry = keymapRepository.remoteControlKeys.getById(keymapEntryId);
            if (keymapEntry == null) {
                Log2.logger.error("Key not found: %d", keymapEntryId);
                finish();
                return;
            }
            keyCode = keymapEntry.getKey();
            device = keymapRepository.remoteControls.getById(keymapEntry.getRemoteControlId());

        } else {
            // Without a key id, a blank mapping with an empty action is built. device stays null,
            // so no device is shown until a key is pressed.
            keymapEntry = new RemoteControlKey
                    .RemoteControlKeyBuilder()
                    .action("")
                    .build();
        }

        if (device != null) {
            showDevice(device.getName(), device.getDescriptor());
        }
        loadKeymapEntry(keymapEntry);

        binding.selectDeviceButton.setOnClickListener(new KeymapButtonHandler(this, 0));
        binding.resetKeyButton.setOnClickListener(new KeymapButtonHandler(this, 1));
        binding.cancelButton.setOnClickListener(new KeymapButtonHandler(this, 2));
        binding.saveButton.setOnClickListener(new KeymapButtonHandler(this, 3));
    }

    @Override
    public boolean onKeyUp(int code, KeyEvent evt) {
        // Every key release marks the form as changed, navigation keys included.
        keyChanged = true;

        // Navigation keys keep their default handling
        switch (evt.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_CENTER: {
                break;
            }
            default: {
                InputDevice currentDevice = evt.getDevice();
                if (currentDevice != null) {
                    showDevice(currentDevice.getName(), currentDevice.getDescriptor());
                } else {
                    showDevice("- unknown device -", "");
                }
                showKeyCode(code);
                // Returning true consumes the key; the navigation keys above fall through to
                // return false.
                return true;
            }
        }
        return false;
    }
}
