package unnamed;

import java.util.function.Predicate;

/**
 * Matches the firmware of one box model with one id.
 */
public final class ProfileMatcher implements Predicate<Firmware> {
    public final DeviceModel model;
    public final String id;

    public ProfileMatcher(DeviceModel model, String id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public boolean test(Firmware firmware) {
        return firmware.getModel() == model && firmware.getId().equals(id);
    }
}
