package unnamed;

/**
 * Actions of the app a key can be bound to, beside the remote's buttons. IGNORE_KEY_ACTION takes a
 * key without doing anything.
 */
public enum AppEvent implements WebEvent {
    APP_ACTION_MENU,
    APP_ACTION_SELECT_PROFILE,
    APP_ACTION_OPEN_SETTINGS,
    APP_ACTION_OPEN_KEYBOARD,
    APP_ACTION_SELECT_ASPECT_RATIO,
    APP_ACTION_APP_EXIT,
    APP_ACTION_PREV_AUDIO_LANG,
    APP_ACTION_NEXT_AUDIO_LANG,
    APP_ACTION_PREV_SUBTITLE,
    APP_ACTION_NEXT_SUBTITLE,
    IGNORE_KEY_ACTION
}
