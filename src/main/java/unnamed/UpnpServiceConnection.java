package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Optional;

import org.fourthline.cling.android.AndroidUpnpService;

/**
 * The connection to the bound UPnP service: keeps the service while bound and searches the
 * network for media servers once it is.
 */
public class UpnpServiceConnection implements ServiceConnection {
    public volatile AndroidUpnpService service;

    public ServiceConnection getConnection() {
        return this;
    }

    public Optional<AndroidUpnpService> get() {
        return Optional.ofNullable(service);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = (AndroidUpnpService) binder;
        service.getControlPoint().search();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
