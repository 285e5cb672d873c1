package unnamed;

import java.net.NetworkInterface;
import java.util.Collection;

public class NetworkInterfaceRemoveTask extends org.seamless.util.b<NetworkInterface> {

    public final org.fourthline.cling.transport.impl.i owner;

    public NetworkInterfaceRemoveTask(org.fourthline.cling.transport.impl.i owner, Collection<NetworkInterface> collection) {
        super(collection);
        this.owner = owner;
    }

    @Override
    public void a(int index) {
        org.fourthline.cling.transport.impl.i factory = this.owner;
        Object lock = factory.c;
        // Locks the same object it removes from, so this removal by index is serialized with any
        // other code holding that monitor.
        synchronized (lock) {
            factory.c.remove(index);
        }
    }
}
