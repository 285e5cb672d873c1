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

    boolean isLanConnected();

    boolean isWifiConnected();

    /** The wireless networks of the last scan. */
    List<Entry> getScanResults();

    /** The authentication a network's capabilities name, such as "WPA2-PSK". */
    String getAuthType(String capabilities);

    /** The encryption a network's capabilities name, such as "CCMP". */
    String getEncryption(String capabilities);

    /** The channel of a frequency in MHz. */
    int getChannel(int frequency);

    String getWifiMac();

    /**
     * A wireless network a scan found.
     */
    final class Entry {
        public String ssid;
        public String capabilities;
        public int signalLevel;
        public int frequency;
    }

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
