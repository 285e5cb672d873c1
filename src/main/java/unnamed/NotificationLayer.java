package unnamed;

/**
 * The overlay that shows notifications.
 */
public class NotificationLayer implements OverlayLayer {
    @Override
    public FocusableView create() {
        return new OverlayFragment();
    }
}
