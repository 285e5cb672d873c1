package unnamed;

import javax.inject.Provider;

/**
 * The portal controller as the box's bridges need it: the component they are made with, and the
 * box's stores (LocalFileDataSource reads them from its host).
 */
public class PortalHost extends ScriptTargetImpl implements LocalFileHost {
    public final StbSettings settings;

    public PortalHost(Provider<? extends BridgeComponent> component, StbSettings settings) {
        super(component);
        this.settings = settings;
    }

    @Override
    public LocalSource getPrimarySource() {
        return settings.getPrimarySource();
    }

    @Override
    public LocalSource getSecondarySource() {
        return settings.getSecondarySource();
    }

    @Override
    public LocalSource getTertiarySource() {
        return settings.getTertiarySource();
    }

    @Override
    public LocalSource getQuaternarySource() {
        return settings.getQuaternarySource();
    }
}
