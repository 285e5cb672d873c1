/*
 * Synchronized iterator over network interfaces whose remove deletes by index from the owner
 * factory's networkInterfaces. It holds that collection's monitor during removal, so the removal
 * cannot interleave with other code locking the same collection.
 */
package unnamed;

import java.net.NetworkInterface;
import java.util.Collection;

public class NetworkInterfaceRemoveTask extends org.seamless.util.Iterators.Synchronized<NetworkInterface> {

    public final org.fourthline.cling.transport.impl.NetworkAddressFactoryImpl owner;

    public NetworkInterfaceRemoveTask(org.fourthline.cling.transport.impl.NetworkAddressFactoryImpl owner, Collection<NetworkInterface> collection) {
        super(collection);
        this.owner = owner;
    }

    @Override
    public void synchronizedRemove(int index) {
        org.fourthline.cling.transport.impl.NetworkAddressFactoryImpl factory = this.owner;
        Object lock = factory.networkInterfaces;
        synchronized (lock) {
            factory.networkInterfaces.remove(index);
        }
    }
}
