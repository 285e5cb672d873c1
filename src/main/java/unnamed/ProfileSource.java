package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * The known firmwares of the box models.
 */
public interface ProfileSource {
    List<Labeled> getModels();

    List<Firmware> getProfiles(DeviceModel model);

    Optional<Firmware> findProfile(DeviceModel model, String id);

    /** The registered firmware, or a new one of that id for the model. */
    Firmware getOrCreateProfile(DeviceModel model, String id);
}
