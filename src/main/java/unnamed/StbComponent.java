package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * The bridge component of the emulated box: besides the storage volumes it gives the bridges the
 * volume control, network, settings, settings screen and players (JsBridge's members), and keeps
 * the box's own objects the gSTB object works with.
 */
public class StbComponent extends BridgeComponent {
    public final VolumeControl audio;
    public final NetworkInfoProvider networkInfo;
    public final StbSettings settings;
    public final ActivityHelper localConfig;
    public final ScreenHost players;
    public final StbDevice device;
    public final UpnpServiceConnection upnpService = new UpnpServiceConnection();
    public final PlaybackEvents playback;
    public final CasSettings cas = new CasSettings();
    public final HdmiStateMonitor hdmiMonitor;
    public final EventStream<StatusHolder> eventSource = new EventStream<>();
    public final Provider<SmbBrowser> smbBrowserProvider = new DoubleCheck<>(SmbClient::new);
    public final Provider<AppVersion> userAgentProvider;

    public StbComponent(Context context, VolumeProvider volumes, ScreenHost players, StbSettings settings,
                        VolumeControl audio, NetworkInfoProvider networkInfo, ActivityHelper localConfig) {
        super(volumes);
        this.audio = audio;
        this.networkInfo = networkInfo;
        this.settings = settings;
        this.localConfig = localConfig;
        this.players = players;
        this.device = new StbDevice(settings.profile);
        this.playback = new PlaybackEvents(players);
        this.hdmiMonitor = new HdmiStateMonitor(context);
        this.userAgentProvider = new DoubleCheck<>(() -> new AppVersion(context));
    }

    @Override
    public void inject(JsBridge bridge) {
        super.inject(bridge);
        bridge.videoPlayer = audio;
        bridge.networkInfoProvider = networkInfo;
        bridge.settingsSource = settings;
        bridge.deviceInfo = localConfig;
        bridge.players = players;
    }
}
