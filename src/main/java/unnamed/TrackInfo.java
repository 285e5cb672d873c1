/*
 * Immutable description of one media track whose fields back the CommandEntry methods; Lombok
 * supplies an all-arguments constructor in field order and field-by-field equals and hashCode,
 * while toString is written by hand.
 */
package unnamed;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;

@AllArgsConstructor
@EqualsAndHashCode
public final class TrackInfo implements CommandEntry {
    /**
     * Only disabledTrack, type and id get generated getters; the boolean one is named
     * isDisabledTrack.
     */
    @Getter
    public final boolean disabledTrack;
    @Getter
    @NonNull
    public final TrackType type;
    @Getter
    public final int id;
    @NonNull
    public final String name;
    public final String description;
    @NonNull
    public final String[] languages;
    public final String codec;
    public final String originalCodec;
    public final int bitrate;
    public final int profile;
    public final int level;
    @NonNull
    public final String mimeType;
    @NonNull
    public final Compatibility compatibility;
    public final boolean selected;
    @NonNull
    public final StereoMode stereoMode;

    @Override
    public boolean isEnabled() {
        return !disabledTrack;
    }

    @Override
    public String getDescription() {
        // Returns mimeType, not the description field.
        return mimeType;
    }

    @Override
    public Compatibility getOptions() {
        return compatibility;
    }

    @Override
    public StereoMode getPolicy() {
        return stereoMode;
    }

    @Override
    public String[] getAliases() {
        // Hands out the stored array itself, so callers can change its elements.
        return languages;
    }

    @Override
    public boolean isHidden() {
        // Reports the selected flag.
        return selected;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        // Labels the output PIDInfoBase and prints languages through Arrays.deepToString.
        return "PIDInfoBase(isDisabledTrack=" + disabledTrack + ", type=" + type + ", id=" + id + ", name=" + name
                + ", description=" + description + ", languages=" + Arrays.deepToString(languages) + ", codec="
                + codec + ", originalCodec=" + originalCodec + ", bitrate=" + bitrate + ", profile=" + profile
                + ", level=" + level + ", mimeType=" + mimeType + ", compatibility=" + compatibility
                + ", selected=" + selected + ", stereoMode=" + stereoMode + ")";
    }
}
