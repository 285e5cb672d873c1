/*
 * Holds one device profile's settings as a Jackson-mapped value object whose constructors,
 * accessors, equals, hashCode, toString and builder are generated by Lombok annotations. JSON
 * input is read through the nested builder rather than a setter-based bean, so every object built
 * from JSON passes through the all-args constructor and its null checks. Each field's JSON key
 * comes from its @JsonProperty name, and the numeric id is kept out of JSON entirely.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Builder(toBuilder = true)
@AllArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@NoArgsConstructor
@ToString
@JsonDeserialize(builder = Profile.ProfileBuilder.class)
@EqualsAndHashCode
public class Profile implements ProfileSettings, Serializable {

    /**
     * Fixes the Java serialization version so stored objects stay readable while this value is
     * unchanged.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Excluded from JSON, so a deserialized profile has id 0 until it is set. Because equals and
     * hashCode include id, two profiles with identical JSON but different ids are not equal.
     */
    @JsonIgnore
    long id;

    @JsonProperty("uuid")
    @NonNull
    String uuid;

    @JsonProperty("name")
    @NonNull
    String name;

    @JsonProperty("stb_model")
    @NonNull
    String stbModel;

    @JsonProperty("portal_url")
    @NonNull
    String portalUrl;

    /**
     * Primitive flags and numbers that are absent from the JSON keep their defaults, false or 0.
     */
    @JsonProperty("is_internal_portal")
    boolean isInternalPortal;

    @JsonProperty("display_resolution")
    @NonNull
    String displayResolution;

    @JsonProperty("video_resolution")
    @NonNull
    String videoResolution;

    @JsonProperty("mac_address")
    @NonNull
    String macAddress;

    @JsonProperty("serial_number")
    @NonNull
    String serialNumber;

    @JsonProperty("user_agent")
    @NonNull
    String userAgent;

    @JsonProperty("language")
    @NonNull
    String language;

    @JsonProperty("device_id")
    String deviceId;

    @JsonProperty("use_mac_based_device_id")
    boolean useMacBasedDeviceId;

    @JsonProperty("mac_seed_net_interface")
    String macSeedNetInterface;

    @JsonProperty("device_id_seed")
    String deviceIdSeed;

    @JsonProperty("send_device_id")
    boolean sendDeviceId;

    @JsonProperty("device_id2")
    String deviceId2;

    @JsonProperty("device_custom_dev_id2")
    boolean useCustomDeviceId2;

    @JsonProperty("device_signature")
    String deviceSignature;

    @JsonProperty("timezone")
    @NonNull
    String timezone;

    @JsonProperty("firmware")
    @NonNull
    String firmware;

    @JsonProperty("media_player")
    @NonNull
    String mediaPlayer;

    @JsonProperty("firmware_player_engine_ver")
    String firmwarePlayerEngineVer;

    @JsonProperty("firmware_js_api_ver")
    String firmwareJsApiVer;

    @JsonProperty("firmware_stb_api_ver")
    String firmwareStbApiVer;

    @JsonProperty("firmware_image_version")
    String firmwareImageVersion;

    @JsonProperty("firmware_image_description")
    String firmwareImageDescription;

    @JsonProperty("firmware_image_date")
    String firmwareImageDate;

    @JsonProperty("hardware_vendor")
    String hardwareVendor;

    @JsonProperty("hardware_version")
    String hardwareVersion;

    @JsonProperty("udpxy_enabled")
    boolean udpxyEnabled;

    @JsonProperty("udpxy_url")
    String udpxyUrl;

    @JsonProperty("overwrite_stream_protocol")
    String overwriteStreamProtocol;

    @JsonProperty("use_http_proxy")
    boolean useHttpProxy;

    /**
     * Must be non-null even when use_http_proxy is false, for example an empty string.
     */
    @JsonProperty("http_proxy_host")
    @NonNull
    String httpProxyHost;

    @JsonProperty("http_proxy_port")
    int httpProxyPort;

    @JsonProperty("allow_emulator_user_agent_info")
    boolean allowEmulatorUserAgentInfo;

    @JsonProperty("fix_background_color")
    boolean fixBackgroundColor;

    @JsonProperty("fix_local_file_scheme")
    boolean fixLocalFileScheme;

    @JsonProperty("fix_ajax")
    boolean fixAjax;

    @JsonProperty("use_custom_user_agent")
    boolean useCustomUserAgent;

    @JsonProperty("custom_user_agent")
    String customUserAgent;

    @JsonProperty("external_player_send_key_event")
    boolean externalPlayerSendEventKey;

    @JsonProperty("external_player_send_back_key_event")
    boolean externalPlayerSendBackKey;

    @JsonProperty("external_player_send_exit_key_event")
    boolean externalPlayerSendExitKey;

    @JsonProperty("external_player_send_ok_key_event")
    boolean externalPlayerSendOkKey;

    @JsonProperty("apply_css_patches")
    @NonNull
    String applyCssPatches;

    @JsonProperty("created_by_user")
    boolean createdByUser;

    @JsonProperty("enable_ministra_compatibility")
    boolean enableMinistraCompatibility;

    @JsonProperty("use_browser_forwarding")
    boolean useBrowserForwarding;

    /**
     * An empty prefix lets Jackson match each JSON key to a builder method named like the field.
     * The body stays empty because Lombok generates the methods.
     */
    @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
    public static class ProfileBuilder {}

}
