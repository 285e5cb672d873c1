package unnamed;

public final class KeyTrackWrapper
        extends Event {

    public KeyTrackWrapper(Mark start, Mark end) {
        super(start, end);
    }

    /**
     * Always reports the Key kind; the start and end marks go to Event unchanged.
     */
    @Override
    public Event.Kind kind() {
        return Event.Kind.Key;
    }
}
