/*
 * Stand-in for the Cling UPnP library (org.fourthline.cling), which no package registry serves:
 * the members the app uses, working against real UPnP/DLNA media servers.
 */
package org.fourthline.cling;

import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Where searches go (the SSDP multicast group by default), how long they wait, and the threads. */
public class UpnpServiceConfiguration {
    public static final InetSocketAddress SSDP_GROUP = new InetSocketAddress("239.255.255.250", 1900);

    private final InetSocketAddress searchAddress;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public UpnpServiceConfiguration() {
        this(SSDP_GROUP);
    }

    public UpnpServiceConfiguration(InetSocketAddress searchAddress) {
        this.searchAddress = searchAddress;
    }

    public InetSocketAddress getSearchAddress() {
        return searchAddress;
    }

    /** Seconds a search waits for answers (the MX of M-SEARCH). */
    public int getSearchSeconds() {
        return 3;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public void shutdown() {
        executor.shutdownNow();
    }
}
