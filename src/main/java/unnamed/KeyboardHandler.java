/*
 * Turns Android key events into events for a browser web view, or into app actions. onKeyDown,
 * onKeyUp and onKeyPressed all call handleKey with slot 0, 1 or 2. handleKey consumes the menu key
 * and then looks up user bindings in profileRegistry, first under the device's name and then in
 * the shared "-preset-" profile. After that it tries built-in app actions, and finally the static
 * keyActions table or the key's printable character. rebindKeys rebuilds profileRegistry, which
 * starts empty, from keyBindings, and events reach the web view only while the soft reference
 * still holds it.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.SubMenu;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.MainActivity;

import java.util.Optional;

import java.lang.ref.SoftReference;
import java.util.List;

public class KeyboardHandler implements InputHandler {

    /**
     * Built-in table from key code to event. Several codes share one event, e.g. PROG_RED and F1
     * both give BTN_RED. Only MENU and SETTINGS map to AppEvent values, which handleKey treats
     * apart from button events.
     */
    public static final SparseArray<WebEvent> keyActions;

    static {
        (keyActions = new SparseArray<>()).put(KeyEvent.KEYCODE_CHANNEL_UP, ButtonEvent.BTN_CHANNEL_PLUS);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_CHANNEL_DOWN, ButtonEvent.BTN_CHANNEL_MINUS);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_PAGE_UP, ButtonEvent.BTN_PG_UP);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_PAGE_DOWN, ButtonEvent.BTN_PG_DOWN);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_HOME, ButtonEvent.BTN_BACK);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_ESCAPE, ButtonEvent.BTN_EXIT);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_BACK, ButtonEvent.BTN_EXIT);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_MENU, AppEvent.APP_ACTION_MENU);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_VOLUME_UP, ButtonEvent.BTN_VOLUME_UP);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_VOLUME_DOWN, ButtonEvent.BTN_VOLUME_DOWN);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_MEDIA_PLAY, ButtonEvent.BTN_VIDEO_PLAY_PAUSE);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_SPACE, ButtonEvent.BTN_VIDEO_PLAY_PAUSE);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, ButtonEvent.BTN_VIDEO_PLAY_PAUSE);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_MEDIA_STOP, ButtonEvent.BTN_VIDEO_STOP);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_MEDIA_REWIND, ButtonEvent.BTN_VIDEO_REWIND);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, ButtonEvent.BTN_VIDEO_FORWARD);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_MEDIA_NEXT, ButtonEvent.BTN_VIDEO_NEXT);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_MEDIA_PREVIOUS, ButtonEvent.BTN_VIDEO_PREVIOUS);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_DPAD_UP, ButtonEvent.BTN_UP);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_DPAD_DOWN, ButtonEvent.BTN_DOWN);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_DPAD_LEFT, ButtonEvent.BTN_LEFT);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_DPAD_RIGHT, ButtonEvent.BTN_RIGHT);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_ENTER, ButtonEvent.BTN_OK);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_DPAD_CENTER, ButtonEvent.BTN_OK);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_PROG_RED, ButtonEvent.BTN_RED);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_F1, ButtonEvent.BTN_RED);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_PROG_GREEN, ButtonEvent.BTN_GREEN);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_F2, ButtonEvent.BTN_GREEN);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_PROG_YELLOW, ButtonEvent.BTN_YELLOW);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_F3, ButtonEvent.BTN_YELLOW);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_PROG_BLUE, ButtonEvent.BTN_BLUE);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_F4, ButtonEvent.BTN_BLUE);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_MUTE, ButtonEvent.BTN_MUTE);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_F5, ButtonEvent.BTN_REFRESH);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_F6, ButtonEvent.BTN_VIDEO_REWIND);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_F7, ButtonEvent.BTN_VIDEO_FORWARD);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_F8, ButtonEvent.BTN_EPG);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_F9, ButtonEvent.BTN_TV);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_F12, ButtonEvent.BTN_APP);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_CTRL_RIGHT, ButtonEvent.BTN_INFO);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_CTRL_LEFT, ButtonEvent.BTN_INFO);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_INFO, ButtonEvent.BTN_INFO);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_GUIDE, ButtonEvent.BTN_EPG);
        KeyboardHandler.keyActions.put(KeyEvent.KEYCODE_SETTINGS, AppEvent.APP_ACTION_OPEN_SETTINGS);

    }

    public final Context context;
    /**
     * Held softly, so the handler does not keep the web view alive; once it is cleared,
     * getActivity is empty and dispatches are dropped.
     */
    public final SoftReference<BrowserWebView> activityRef;
    public KeyBindingStore<RemoteControl, RemoteControlKey> keyBindings;
    /**
     * Per-device action tables keyed by device name, empty until rebindKeys fills them.
     */
    public final DeviceActionRegistry profileRegistry;
    public StorageSettings configStore;
    public OverlayState keyboardUi;
    public ScreenHost keyMapper;

    public KeyboardHandler(final BrowserWebView browserWebView) {
        this.profileRegistry = new DeviceActionRegistry();
        this.activityRef = new SoftReference<BrowserWebView>(browserWebView);
        this.context = browserWebView.getContext();
        // configStore is read on the next line, so this injection must have set it.
        AppGraph.component.inject(this);
        int n = this.configStore.getVersion() / 10;
        if (n < 2000500) {
            for (; n <= 2000500; ++n) {
            }
        }
    }

    /**
     * The action is stored by its enum name, which is the form rebindKeys later hands to
     * AppGraph.findAction; the two flags set the long-press and default markers.
     */
    public static RemoteControlKey createKeyBinding(final int key, final WebEvent webEvent, final boolean b, final boolean b2) {
        return new RemoteControlKey.RemoteControlKeyBuilder().key(key).action(webEvent.name()).isLongPress(b).isDefault(b2).build();
    }

    @Override
    public boolean handlePresetKey(final int n, final KeyEvent keyEvent) {
        // An event without a device uses an empty name.
        final String name = (keyEvent.getDevice() != null) ? keyEvent.getDevice().getName() : "";
        // Any key in the built-in table counts as handled without any profile being checked.
        if (KeyboardHandler.keyActions.indexOfKey(n) >= 0) {
            return true;
        }
        boolean b = false;
        // The device's own profile is tried before the shared "-preset-" one, and the first one
        // with a matching binding answers true.
        for (final String s : new String[] { name, "-preset-" }) {
            final Optional<RcKeyActions> actions = this.profileRegistry.find(s);
            if (actions.isPresent()) {
                final RcKeyActions rcKeyActions = actions.get();
                final int action = keyEvent.getAction();
                // Key down matches a long-press (slot 2) or key-down (slot 0) binding, and key up
                // matches a slot 1 binding; any other action leaves b false.
                if (action != KeyEvent.ACTION_DOWN) {
                    if (action == KeyEvent.ACTION_UP) {
                        b = rcKeyActions.hasAction(1, n);
                    }
                } else {
                    b = rcKeyActions.hasAction(2, n) || rcKeyActions.hasAction(0, n);
                }
                if (b) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void rebindKeys() {
        final List<RemoteControl> savedDevices = this.keyBindings.getRemoteControls();
        // All tables are dropped first so that removed remotes and keys leave no stale bindings;
        // ActionConsumer2 then sets one up per saved remote.
        this.profileRegistry.actionsByDevice.clear();
        savedDevices.stream().forEach(new ActionConsumer2(this));
        // For each stored key, this finds its remote by id and that remote's profile, then places
        // the action by slot. A key with both bindings ends the same whichever comes first.
        // Long-then-short sets slot 2 and ignores slot 0, then moves the short action to slot 1.
        // Short-then-long puts the short action on slot 0, then moves it to slot 1 and ignores
        // slot 0. Either way key down is swallowed, key up gives the short action and slot 2 gives
        // the long one.
        for (final RemoteControlKey rcKey : this.keyBindings.getKeys()) {
            for (final RemoteControl device : savedDevices) {
                if (device.getId() == rcKey.getRemoteControlId()) {
                    final Optional<RcKeyActions> actions = this.profileRegistry.find(device.getName());
                    if (!actions.isPresent()) {
                        continue;
                    }
                    final RcKeyActions rcKeyActions = actions.get();
                    final int n = rcKey.getKey();
                    final WebEvent webEvent = AppGraph.findAction(rcKey.getAction());
                    // Action names that AppGraph.findAction cannot resolve are skipped.
                    if (webEvent == null) {
                        rcKey.getAction();
                        continue;
                    }
                    if (!rcKey.isLongPress()) {
                        if (rcKeyActions.hasAction(2, n)) {
                            rcKeyActions.setAction(1, n, webEvent);
                            rcKeyActions.setAction(0, n, AppEvent.IGNORE_KEY_ACTION);
                        }
                        else {
                            rcKeyActions.setAction(0, n, webEvent);
                        }
                    }
                    else {
                        rcKeyActions.setAction(2, n, webEvent);
                        if (rcKeyActions.hasAction(0, n)) {
                            final Optional<WebEvent> keyDownAction = rcKeyActions.findAction(0, n);
                            if (keyDownAction.isPresent()) {
                                rcKeyActions.setAction(1, n, keyDownAction.get());
                            } else {
                                Log2.LOG.log("Action not found in on-key-down", new Object[0]);
                            }
                        }
                        rcKeyActions.setAction(0, n, AppEvent.IGNORE_KEY_ACTION);
                    }
                    // Only the first remote with a matching id is used for a key.
                    break;
                }
            }
        }
    }

    @Override
    public void dispatchAction(final WebEvent webEvent) {
        // Uses the same code 5 that handleKey uses for bound actions, and does nothing once the
        // web view is gone.
        this.getActivity().ifPresent(new EventDispatchConsumer(webEvent, 5));
    }

    @Override
    public boolean onKeyPressed(final int n, final KeyEvent keyEvent) {
        // Slot 2 holds long-press bindings, as rebindKeys stores them.
        return this.handleKey(n, keyEvent, 2);
    }

    public final Optional<BrowserWebView> getActivity() {
        return Optional.ofNullable(this.activityRef.get());
    }

    public final boolean handleKey(int keyCode, final KeyEvent keyEvent, final int n) {
        // When no key code is given, the event's own code is used, or its scan code when that code
        // is not positive; the result is then looked up as a key code.
        if (keyCode == 0 && keyEvent != null) {
            if (keyEvent.getKeyCode() > 0) {
                keyCode = keyEvent.getKeyCode();
            }
            else {
                keyCode = keyEvent.getScanCode();
            }
        }
        boolean b = false;
        // Slot 2 has no case here, so on a long press the menu key goes on to the bindings.
        switch (n) {
            case 0: {
                // The menu key, which keyActions maps to APP_ACTION_MENU, is consumed on down before
                // any binding; on up it also resets the overlay.
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    b = true;
                }
                else {
                    b = false;
                }
                break;
            }
            case 1: {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    b = true;
                    ((MainActivity)this.context).resetOverlay();
                }
                else {
                    b = false;
                }
                break;
            }
        }
        if (b) {
            return true;
        }
        WebEvent registry = null;
        // The device's name is tried first (null when there is no event or device), then
        // "-preset-". IntPairFunction reads the binding for this slot and key code, and the first
        // hit wins.
        for (final String s : new String[] { (keyEvent != null && keyEvent.getDevice() != null) ? keyEvent.getDevice().getName() : null, "-preset-" }) {
            final Optional found = this.profileRegistry.find(s).flatMap(new IntPairFunction(n, keyCode));
            if (found.isPresent()) {
                registry = (WebEvent) found.get();
                break;
            }
        }
        // A built-in app action (key 176, the remote's Settings key) does what the same bound action does.
        if (registry == null && n == 0 && KeyboardHandler.keyActions.get(keyCode) instanceof AppEvent) {
            registry = KeyboardHandler.keyActions.get(keyCode);
        }
        // rebindKeys puts IGNORE_KEY_ACTION on key down when a long press is also bound; the key
        // is consumed here so the short action waits for key up.
        if (AppEvent.IGNORE_KEY_ACTION.equals(registry)) {
            return true;
        }
        boolean continue1 = false;
    Label_0713:
        {
            // AppEvents are carried out here and consume the key. Any other event, or an AppEvent
            // that reaches the default case, leaves continue1 false and is sent to the web view
            // below.
            if (registry != null) {
                continue1 = true;
                // The player is fetched before the switch, so keyMapper must be set even for
                // actions that do not use it.
                final VideoPlayer player = this.keyMapper.getPlayer();
                if (registry instanceof AppEvent) {
                    switch ((AppEvent)registry) {
                        case APP_ACTION_MENU: {
                            continue1 = true;
                            ((MainActivity)this.context).resetOverlay();
                            break;
                        }
                        case APP_ACTION_SELECT_PROFILE: {
                            continue1 = true;
                            // The casts need context to be a MainActivity. This runs the menu item
                            // that stands for the profile submenu in its parent menu, which opens
                            // that submenu.
                            final Menu menu = ((MainActivity)this.context).menuHandler.menu;
                            menu.performIdentifierAction(menu.findItem(R.id.menu_select_profile).getSubMenu().getItem().getItemId(), 0);
                            break;
                        }
                        case APP_ACTION_OPEN_SETTINGS: {
                            MineLogic.openSettings(this.context);
                            continue1 = true;
                            break;
                        }
                        case APP_ACTION_OPEN_KEYBOARD: {
                            this.keyboardUi.show(false);
                            continue1 = true;
                            break;
                        }
                        case APP_ACTION_SELECT_ASPECT_RATIO: {
                            continue1 = true;
                            final MainMenuHandler menuListener = ((MainActivity)this.context).menuHandler;
                            // As with profiles, the aspect-ratio submenu is opened through its own
                            // item in the parent menu.
                            final SubMenu subMenu = menuListener.menu.findItem(R.id.btn_stb_aspect_ratio).getSubMenu();
                            menuListener.menu.performIdentifierAction(subMenu.getItem().getItemId(), 0);
                            break;
                        }
                        case APP_ACTION_APP_EXIT: {
                            continue1 = true;
                            final Context context = this.context;
                            final int flags = MineLogic.flags;
                            ExitDialog.show(context, new AppExitAction(context));
                            break;
                        }
                        case APP_ACTION_PREV_AUDIO_LANG: {
                            // Audio language and subtitle actions pass an offset of -1 or 1 to the
                            // player.
                            player.setAudioLangOffset(-1);
                            continue1 = true;
                            break;
                        }
                        case APP_ACTION_NEXT_AUDIO_LANG: {
                            player.setAudioLangOffset(1);
                            continue1 = true;
                            break;
                        }
                        case APP_ACTION_PREV_SUBTITLE: {
                            player.setSubtitleOffset(-1);
                            continue1 = true;
                            break;
                        }
                        case APP_ACTION_NEXT_SUBTITLE: {
                            player.setSubtitleOffset(1);
                            continue1 = true;
                            break;
                        }
                        default: {
                            continue1 = false;
                            break;
                        }
                    }
                    break Label_0713;
                }
            }
            continue1 = false;
        }
        if (continue1) {
            return true;
        }
        // Non-app events and unhandled app actions go to the web view with code 5.
        if (registry != null) {
            this.getActivity().map(MappingFunction2.WEB_VIEW_ID);
            this.getActivity().ifPresent(new EventDispatchConsumer(registry, 5));
            return true;
        }
        if (keyEvent != null) {
            // An unbound key up is consumed without sending anything; built-in and character
            // events go out only on key down or slot 2.
            if (n == 1) {
                return true;
            }
            if (KeyboardHandler.keyActions.indexOfKey(keyCode) >= 0) {
                registry = KeyboardHandler.keyActions.get(keyCode);
            }
            else {
                // This uses the event's own key code and meta state, not the scan-code fallback; a
                // result of 0 means the key has no printable character, and nothing is sent.
                final int character = KeyCharacterMap.load(keyEvent.getDeviceId()).get(keyEvent.getKeyCode(), keyEvent.getMetaState());
                if (character > 0) {
                    registry = new CharKeyPress(character, character, keyEvent.isAltPressed(), keyEvent.isCtrlPressed(), keyEvent.isShiftPressed());
                }
            }
            if (registry != null) {
                // Built-in and character events are sent with code 4, unlike bound ones.
                this.getActivity().ifPresent(new EventDispatchConsumer(registry, 4));
            }
            // Any key that comes with an event is consumed here, even if nothing was sent; false
            // is returned only when there is no event and no binding.
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        return this.handleKey(n, keyEvent, 0);
    }

    @Override
    public boolean onKeyUp(final int n, final KeyEvent keyEvent) {
        return this.handleKey(n, keyEvent, 1);
    }
}
