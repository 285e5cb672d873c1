package unnamed;

import android.net.DhcpInfo;

import java.util.List;

public interface NetworkInfoProvider
{
    boolean isConnected();

    boolean isWifiEnabled();

    List<WifiEntry> getConfiguredNetworks();
    int getNetworkIdAt(int pos);

    DhcpInfo getDhcpInfo();
    String getIpAddress();
    String getSystemProperty(String name);
    String getProperty(String name);

    /**
     * One configured wireless network; all fields are public and mutable.
     */
    final class WifiEntry {
        public int securityType;
        public String ssid;
        public String password;
        public int priority;
    }
}
