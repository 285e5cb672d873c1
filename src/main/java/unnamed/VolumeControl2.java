package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;


import java.util.Arrays;
import java.util.List;

import lombok.Generated;

public class VolumeControl2 implements VolumeControl, IntCallback {

    public static final boolean isFireTv;

    public static final List<DeviceInfo> deviceList;

    static {
        isFireTv = Build.MODEL.startsWith("AFT");
        deviceList = Arrays.asList(new DeviceInfo[0]);
    }

    public static class DeviceInfo {
        @Override
        @Generated
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof DeviceInfo)) {
                return false;
            }
            return true;
        }

        @Override
        @Generated
        public int hashCode() {
            return 32191387;
        }

        @Override
        @Generated
        public String toString() {
            return "MagVolumeControl.DeviceInfo(brand=null, model=null, device=null, useSystemVolumeOnly=false)";
        }
    }

    public final AudioFocusHelper audioHelper;

    public final Context context;

    public final ScreenHost volumeProvider;

    public final Handler handler;

    public final VolumeObserver volumeObserver;

    public int lastSetVolume = 0;

    public int volume = 0;

    public final boolean useSystemVolume;

    @Override
    public void init() {
        context.getApplicationContext().getContentResolver()
                .registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
    }

    @Override
    public void release() {
        if (volumeObserver != null)
            context.getApplicationContext().getContentResolver().unregisterContentObserver(volumeObserver);
    }

    @Override
    public int adjustVolume(final int toLevel) {
        if (useSystemVolume) {
            return 0;
        }

        if (toLevel > 100) {
            return 1;
        }

        if (isFireTv && getDeviceControl().supportsNativeVolume()) {
            getDeviceControl().setVolume((float) toLevel / 100.0F);
            this.volume = toLevel;
            return 0;
        }

        try {
            audioHelper.requestFocus(AudioFocusHandler.instance);
            final var streamMaxVolume = (float) audioHelper.audioManager
                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            double value;
            if (this.volume < toLevel) {
                value = Math.ceil((double) (streamMaxVolume * ((float) toLevel / 100.0F)));
            } else {
                value = Math.floor((double) (streamMaxVolume * ((float) toLevel / 100.0F)));
            }
            this.volume = toLevel;
            handler.post(new VolumeTask(this, value));
        } catch (Exception e) {
            AppLog.error(e);
        }
        return 0;
    }

    // Called with the system stream volume whenever it changes
    @Override
    public void onVolumeChanged(final int systemVolume) {
        if (this.lastSetVolume == systemVolume) {
            return;
        }
        this.lastSetVolume = systemVolume;
        this.volume = (int) ((float) systemVolume
                / audioHelper.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100.0F);
    }

    @Override
    public int getVolume() {
        if (useSystemVolume) {
            return 0;
        } else if (isFireTv && getDeviceControl().supportsNativeVolume()) {
            return (int) (0.0F + getDeviceControl().getVolume() * 100.0F);
        }
        return this.volume;
    }

    public final Plugin getDeviceControl() {
        return volumeProvider.getPlugin();
    }

    @Override
    public boolean isMuted() {
        if (getDeviceControl().supportsMute()) {
            return getDeviceControl().isMuted();
        } else {
            return audioHelper.audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
        }
    }

    @Override
    public void setMuted(final boolean muted) {
        if (getDeviceControl().supportsMute()) {
            getDeviceControl().setMuted(muted);
        } else {
            audioHelper.audioManager.setRingerMode(muted ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL);
        }
    }

    public VolumeControl2(final Context context, final SettingsProvider settings,
                          final ScreenHost volumeProvider) {
        this.context = context;
        this.volumeProvider = volumeProvider;
        this.handler = new Handler(Looper.myLooper());
        this.volumeObserver = new VolumeObserver(context, handler, this);
        this.audioHelper = new AudioFocusHelper((AudioManager) context
                .getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE));
        useSystemVolume = ((Settings2) settings.getSettings()).isUseSystemVolumeLevel()
                || deviceList.stream()
                .filter(DeviceFilters.MAG_DEVICE)
                .findFirst()
                .map(DeviceMappers.TO_BOOLEAN)
                .orElse(Boolean.FALSE);
    }
}
