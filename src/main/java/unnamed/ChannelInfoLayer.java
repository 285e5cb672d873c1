package unnamed;

/**
 * The overlay that shows the channel's information.
 */
public class ChannelInfoLayer implements OverlayLayer {
    @Override
    public FocusableView create() {
        return new OverlayFragment();
    }
}
