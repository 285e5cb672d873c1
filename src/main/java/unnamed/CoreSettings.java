package unnamed;

/**
 * The settings of the current profile that the players read: aspect ratio, udpxy and the stream
 * protocol override; and the profile itself, whose media player the manager writes back.
 */
public interface CoreSettings extends MediaPlayerProvider, CoreSettingsSource {
    VideoSurfaceMode getAspectRatio();

    void setAspectRatio(VideoSurfaceMode mode);

    boolean isUdpProxyEnabled();

    String getUdpProxyUrl();

    String getMulticastScheme();

    boolean isDebug();
}
