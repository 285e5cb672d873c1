// Stand-in for Cling's NetworkAddressFactoryImpl (org.fourthline.cling, not served; shrunk to transport.impl.i): the network interfaces it uses.
package org.fourthline.cling.transport.impl;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;

public class NetworkAddressFactoryImpl {
    public final List<NetworkInterface> networkInterfaces = new ArrayList<>();
}
