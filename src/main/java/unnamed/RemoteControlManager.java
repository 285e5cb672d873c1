package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.InetAddress;

/**
 * The virtual remote control (setting rc_enabled): while it is on, keys from the companion apps
 * (UDP, port 9999, encrypted with rc_password) go to the portal's key handling, and the box
 * answers the apps' discovery under rc_device_name.
 */
public class RemoteControlManager {
    public static final int PORT = 9999;

    public final SettingsDao settings;
    public final OverlayState portal;
    public final InetAddress bindAddress;
    public CompositeDisposable running = new CompositeDisposable();

    public RemoteControlManager(SettingsDao settings, OverlayState portal, InetAddress bindAddress) {
        this.settings = settings;
        this.portal = portal;
        this.bindAddress = bindAddress;
    }

    /** Stops the remote control and starts it again with the current settings, if it is enabled. */
    public synchronized void restart(Context context) {
        running.dispose();
        running = new CompositeDisposable();
        RemoteControl2 remoteControl = settings.getRemoteControl();
        if (remoteControl == null || !remoteControl.isEnabled()) {
            return;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String password = remoteControl.getPassword() == null ? "" : remoteControl.getPassword();
        RemoteCommandHandler handler = new RemoteCommandHandler(bindAddress, password, PORT);
        running.add(Flowable.<WebEvent>create(emitter -> new TaskRunnable(handler, wifi.createMulticastLock("rc"), emitter).run(),
                        BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(unnamed.Schedulers.getScheduler())
                .subscribe(event -> portal.getInputHandler().ifPresent(input -> input.dispatchAction(event)), Logger2::logException));
        String name = remoteControl.getDeviceName() == null ? "" : remoteControl.getDeviceName();
        Disposable[] responder = new Disposable[1];
        responder[0] = Observable.create(emitter -> new TaskRunnable(
                        new DiscoveryResponder(MulticastConfig.groupAddress, name, PORT), emitter, responder[0]).run())
                .subscribeOn(Schedulers.io())
                .subscribe(ignored -> { }, Logger2::logException);
        running.add(responder[0]);
    }
}
