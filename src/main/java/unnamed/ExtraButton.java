package unnamed;

/** Buttons beyond the standard remote-control set. */
public enum ExtraButton implements WebEvent {
    BTN_ASPECT_RATIO
}
