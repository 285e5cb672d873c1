package unnamed;

/** Box events for the portal page that are not remote-control buttons. */
public enum StbEvent implements WebEvent {
    USB_UNMOUNTED
}
