package unnamed;

/**
 * The key handler's injector and the lookup of a stored key action by its name.
 */
public final class AppGraph {
    /** Fills a key handler's bindings, settings, keyboard and players. */
    public static Callback2<KeyboardHandler> component;

    private AppGraph() {
    }

    /** The button or app action of that name; none for an unknown name. */
    public static WebEvent findAction(String name) {
        for (Class<? extends Enum<?>> events : java.util.Arrays.asList(ButtonEvent.class, ExtraButton.class, AppEvent.class)) {
            for (Enum<?> event : events.getEnumConstants()) {
                if (event.name().equals(name)) {
                    return (WebEvent) event;
                }
            }
        }
        return null;
    }
}
