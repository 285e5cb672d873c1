package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Reads a settings backup and restores it: the settings row, the profiles (matched by uuid; those
 * not in the backup are removed) and the remote controls with their key mappings.
 */
public class SettingsViewModel {
    public final JsonConverter json;
    public final StorageSettings settings;
    public final ProfileRepository<Profile> profiles;
    public final KeymapRepository keymaps;

    public SettingsViewModel(JsonConverter json, StorageSettings settings, ProfileRepository<Profile> profiles,
            KeymapRepository keymaps) {
        this.json = json;
        this.settings = settings;
        this.profiles = profiles;
        this.keymaps = keymaps;
    }

    /**
     * The backup in the stream; a stream that isn't a whole backup is refused with an exception.
     */
    public BackupModel read(InputStream stream) throws IOException {
        try {
            BackupModel model = json.fromStream(stream, BackupModel.class);
            if (model == null) {
                throw new IOException("Not a settings backup");
            }
            return model;
        } catch (RuntimeException e) {
            throw new IOException("Not a settings backup", e);
        }
    }

    public void restore(BackupModel model) {
        List<Profile> stored = profiles.getAll();
        Set<String> restored = model.getProfiles().stream().map(Profile::getUuid).collect(Collectors.toSet());
        stored.stream().filter(profile -> !restored.contains(profile.getUuid()))
                .forEach(profile -> profiles.delete(profile.getId()));
        model.getProfiles().stream().filter((java.util.function.Predicate<Profile>) ConditionPredicate.NON_NULL_OBJECT).forEach(profile -> {
            Profile current = stored.stream().filter(p -> p.getUuid().equals(profile.getUuid())).findFirst().orElse(null);
            if (current != null) {
                profile.setId(current.getId());
                profiles.update(profile);
            } else {
                profile.setId(profiles.insert(profile));
            }
        });
        Settings2 restoredSettings = model.getSettings();
        restoredSettings.setId(((Settings2) settings.getPreferences()).getId());
        if (model.getProfiles().stream().noneMatch(p -> p.getId() == restoredSettings.getProfileId())) {
            restoredSettings.setProfileId(model.getProfiles().isEmpty() ? 0 : model.getProfiles().get(0).getId());
        }
        settings.setPreferences(restoredSettings);
        KeymapExporter exporter = new KeymapExporter(keymaps);
        model.getRemoteControls().stream().filter(CheckPredicate.nonNullChoice).forEach(new ActionConsumer2(exporter));
    }
}
