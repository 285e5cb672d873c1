/*
 * Adapts one of many target objects to a single java.util.function.Consumer, so each call site can
 * hand a different bound object to code that only accepts a Consumer. The constructor overload
 * that is called fixes kind. accept switches on kind and casts both the stored target and the
 * argument back to the types that branch expects. It then performs one action, such as starting an
 * activity, attaching a player surface, filling device network values or queueing update
 * downloads. One branch creates further instances of this class for the download store.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.Formatter;
import android.view.Surface;
import android.view.SurfaceView;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.RestoreSettingsActivity;
import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;
import com.telvovia.stbemu.core.player.impl.AbstractPlayer;
import com.telvovia.stbemu.core.player.mpv.impl.MpvPlayer;
import com.telvovia.stbemu.keymap.NewKeymapActivity;

import java.util.function.Consumer;
import java.util.stream.Stream;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.Emitter;

import okhttp3.Headers;

public final class ActionConsumer2 implements Consumer {
    /**
     * Each constructor stores its argument in t together with a distinct kind code. That code is
     * the only link to the matching branch in accept, so a new overload needs an unused kind and
     * its own case.
     */
    public ActionConsumer2(Intent o) {
        kind = 9;
        t = o;
    }

    public ActionConsumer2(Bundle o) {
        kind = 0;
        t = o;
    }

    public ActionConsumer2(WebView o) {
        kind = 19;
        t = o;
    }

    public ActionConsumer2(FrameLayout.LayoutParams o) {
        kind = 5;
        t = o;
    }

    public ActionConsumer2(UpdateManager o) {
        kind = 17;
        t = o;
    }

    public ActionConsumer2(Emitter o) {
        kind = 12;
        t = o;
    }

    public ActionConsumer2(RestoreSettingsActivity o) {
        kind = 1;
        t = o;
    }

    public ActionConsumer2(ExoPlayer2 o) {
        kind = 2;
        t = o;
    }

    public ActionConsumer2(MpvPlayer o) {
        kind = 6;
        t = o;
    }

    public ActionConsumer2(NewKeymapActivity o) {
        kind = 14;
        t = o;
    }

    public ActionConsumer2(KeyboardHandler o) {
        kind = 13;
        t = o;
    }

    public ActionConsumer2(Runnable o) {
        kind = 7;
        t = o;
    }

    public ActionConsumer2(StringBuilder o) {
        kind = 20;
        t = o;
    }

    public ActionConsumer2(List o) {
        kind = 3;
        t = o;
    }

    public ActionConsumer2(AtomicInteger o) {
        kind = 10;
        t = o;
    }

    public ActionConsumer2(DownloadStore o) {
        kind = 18;
        t = o;
    }

    public ActionConsumer2(SuccessEvent o) {
        kind = 16;
        t = o;
    }

    public ActionConsumer2(SimpleExoPlayer o) {
        kind = 4;
        t = o;
    }

    public ActionConsumer2(DeviceInfoJson o) {
        kind = 11;
        t = o;
    }

    public ActionConsumer2(KeymapExporter o) {
        kind = 15;
        t = o;
    }

    /**
     * p1 is cast to whatever the current kind expects, and any other type throws
     * ClassCastException. For kinds 10 and 14, a null argument fails when the Integer is unboxed.
     */
    @Override
    public void accept(Object p1) {
        switch (kind) {
            case 0:
                ((Bundle) t).putParcelable("fragment_args", (Parcelable) p1);
                break;

            // Asks for confirmation before restoring. Only the OK button receives the backup's
            // file, through RestoreClickListener, while cancel uses the shared CancelListener
            // instance.
            case 1: {
                RestoreSettingsActivity activity = (RestoreSettingsActivity) t;
                BackupFile backup = (BackupFile) p1;
                File file = backup.file;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.info_title));
                String message = activity.getString(R.string.question_restore_settings_message);
                builder.setMessage(message);
                builder.setPositiveButton(activity.getString(R.string.btn_ok), new RestoreClickListener(activity, file));
                builder.setNegativeButton(activity.getString(R.string.btn_cancel), CancelListener.INSTANCE);
                builder.create().show();
                break;
            }

            // The player is told to stop first and the paused state is reported afterwards, so
            // EVENT_PAUSED is published only after setPlayWhenReady(false) has been applied.
            case 2: {
                AbstractPlayer player = (ExoPlayer2) t;
                Player controller = (Player) p1;
                controller.setPlayWhenReady(false);
                player.updateState(MediaEvent.EVENT_PAUSED);
                break;
            }

            case 3:
                ((SubtitleView) p1).setCues((List) t);
                break;

            case 4:
                ((SimpleExoPlayer) t).setVideoSurface((Surface) p1);
                break;

            case 5:
                ((SurfaceView) p1).setLayoutParams((FrameLayout.LayoutParams) t);
                break;

            case 6:
                ((MpvPlayer) t).attachSurface((Surface) p1);
                break;

            case 7:
                // The Runnable comes from construction, while the Context comes from the caller of
                // accept.
                LayoutHelper.postLayout((Context) p1, (Runnable) t);
                break;

            case 9:
                ((Context) p1).startActivity((Intent) t);
                break;

            case 10:
                ((AtomicInteger) t).set(((Integer) p1));
                break;

            // The SSID goes into objects as a ValueSupplier2 wrapped around another ValueSupplier2
            // built from the connection info. All other keys go into values as strings.
            case 11: {
                DeviceInfoJson info = (DeviceInfoJson) t;
                WifiManager manager = (WifiManager) p1;
                WifiInfo connectionInfo = manager.getConnectionInfo();
                ValueSupplier2 ssid = new ValueSupplier2(connectionInfo);
                info.objects.put("wifi_ssid", new ValueSupplier2(ssid));
                DhcpInfo dhcpInfo = manager.getDhcpInfo();
                // Authentication and encryption are written as fixed strings and are not read from
                // the manager.
                info.values.put("wifi_auth", "wpa2psk".toString());
                info.values.put("wifi_enc", "tkip".toString());
                // Without DHCP info, the four address keys are still written, each as an empty
                // string. Otherwise Formatter reads the packed int low byte first, so 0x0101A8C0
                // becomes 192.168.1.1.
                String ip = dhcpInfo == null ? "" : Formatter.formatIpAddress(dhcpInfo.ipAddress);
                info.values.put("wifi_int_ip", ip.toString());
                String mask = dhcpInfo == null ? "" : Formatter.formatIpAddress(dhcpInfo.netmask);
                info.values.put("wifi_int_mask", mask.toString());
                String gateway = dhcpInfo == null ? "" : Formatter.formatIpAddress(dhcpInfo.gateway);
                info.values.put("wifi_int_gw", gateway.toString());
                String dns = dhcpInfo != null ? Formatter.formatIpAddress(dhcpInfo.dns1) : "";
                info.values.put("wifi_int_dns", dns.toString());
                break;
            }

            case 12:
                ((Emitter) t).onNext((WebEvent) p1);
                break;

            case 13: {
                KeyboardHandler handler = (KeyboardHandler) t;
                RemoteControl remoteControl = (RemoteControl) p1;
                DeviceActionRegistry registry = handler.profileRegistry;
                String name = remoteControl.getName();
                // Registers a fresh RcKeyActions under the remote control's name in the handler's
                // profile registry.
                registry.actionsByDevice.put(name, new RcKeyActions());
                break;
            }

            case 14:
                ((NewKeymapActivity) t).binding.actionSpinner.setSelection(((Integer) p1).intValue());
                break;

            case 15: {
                KeymapExporter exporter = (KeymapExporter) t;
                BackupModel.RemoteControlData data = (BackupModel.RemoteControlData) p1;
                // The remote control named in the backup data is looked up once, before the loop,
                // so every key in the data reaches PairedConsumer with that same control.
                RemoteControl remoteControl = exporter.remoteControls.find(data.getRemoteControl());
                data.getKeys().stream().forEach(new PairedConsumer(exporter, remoteControl));
                break;
            }

            case 16: {
                SuccessEvent event = (SuccessEvent) t;
                ((ResultChannel.Listener) p1).deliver(new ResultChannel.Message(event.first, event.second));
                break;
            }

            case 17: {
                UpdateManager manager = (UpdateManager) t;
                UpdatePackage update = (UpdatePackage) p1;
                int versionCode = update.getVersionCode();
                String name = update.getName();
                String checksum = update.getChecksum();
                PlatformSet properties = new PlatformSet(update.getProperties());
                String url = update.getUrl();
                long size = update.getSize();
                // Builds the record with id 0 and a false flag, then asks the repository for that
                // record's id.
                AppUpdate record = new AppUpdate(0L, versionCode, name, url, size, checksum, properties, false, 0L);
                long id = manager.updateRepository.indexOf(record);
                // The id must be known before the parts are mapped, because PartMapper receives it
                // at construction.
                Stream stream = update.getParts().stream().map(new PartMapper(id));
                DownloadStore<AppUpdateNews> downloads = manager.downloadStore;
                // Each mapped part reaches case 18 through a new instance bound to the manager's
                // download store.
                stream.forEach(new ActionConsumer2(downloads));
                break;
            }

            case 18:
                ((DownloadStore<AppUpdateNews>) t).add(((AppUpdateNews) p1));
                break;

            case 19: {
                Map.Entry entry = (Map.Entry) p1;
                ((WebView) t).addJavascriptInterface(entry.getValue(), (String) entry.getKey());
                break;
            }

            // Reached only by instances built from a StringBuilder (kind 20), since every other
            // constructor's kind has its own case.
            default: {
                StringBuilder builder = (StringBuilder) t;
                Headers rules = (Headers) p1;
                // Header names map to lists of values. The entries are filtered, expanded into
                // single items and filtered again, and each remaining item is passed to
                // PairedConsumer along with the builder and the original headers.
                rules.toMultimap().entrySet().stream()
                        .filter(EntryFilter.INSTANCE)
                        .flatMap(EntryExpander.INSTANCE)
                        .filter(ValueFilter.INSTANCE)
                        .forEach(new PairedConsumer(builder, rules));
            }
        }

    }

    /**
     * Selects the branch in accept and is set exactly once by the constructor.
     */
    public final int kind;
    /**
     * The constructor argument, whose runtime type matches kind.
     */
    public final Object t;

}
