/*
 * An immutable backup document made of metadata, settings, profiles and remote controls with their
 * keys, each bound to a snake_case JSON property. Through Lombok's builder and @Jacksonized,
 * Jackson builds instances via the builder, and @NonNull fields reject null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.LocalDateTime;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

@Value
@Builder
@AllArgsConstructor
@Jacksonized
public class BackupModel
{
    @JsonProperty("metadata")
    @NonNull
    Metadata metadata;
    @JsonProperty("settings")
    @NonNull
    Settings2 settings;
    @JsonProperty("profiles")
    @NonNull
    List<Profile> profiles;
    @JsonProperty("remote_controls")
    @NonNull
    List<RemoteControlData> remoteControls;

    @Value
    @Builder
    @AllArgsConstructor
    @Jacksonized
    public static class Metadata
    {
        @JsonProperty("app_flavor")
        @NonNull
        @Builder.Default String appFlavor = "googleplay_pro";
        @JsonProperty("app_version")
        @Builder.Default int appVersion = 20005005;
        /**
         * An absent created_at becomes LocalDateTime.MIN, the earliest representable time.
         */
        @JsonProperty("created_at")
        @Builder.Default LocalDateTime createdAt = LocalDateTime.MIN;
    }

    /**
     * Pairs one remote control with its key list; it has no builder or null checks, so either
     * field may be null.
     */
    @Value
    public static class RemoteControlData
    {
        @JsonProperty("rc")
        RemoteControl remoteControl;
        @JsonProperty("keys")
        List<RemoteControlKey> keys;
    }

}
