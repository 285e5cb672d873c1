package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The box's network as the gSTB object reports it, read from the device's connectivity and Wi-Fi
 * services.
 */
public final class AndroidNetworkInfo implements NetworkInfoProvider {
    public final ConnectivityManager connectivity;
    public final WifiManager wifi;

    public AndroidNetworkInfo(Context context) {
        Context app = context.getApplicationContext();
        this.connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    }

    private boolean connected(int type) {
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected() && (type < 0 || info.getType() == type);
    }

    @Override
    public boolean isConnected() {
        return connected(-1);
    }

    @Override
    public boolean isWifiEnabled() {
        return wifi.isWifiEnabled();
    }

    private List<WifiConfiguration> configured() {
        List<WifiConfiguration> networks = wifi.getConfiguredNetworks();
        return networks != null ? networks : Collections.emptyList();
    }

    @Override
    public List<WifiEntry> getConfiguredNetworks() {
        List<WifiEntry> entries = new ArrayList<>();
        for (WifiConfiguration network : configured()) {
            WifiEntry entry = new WifiEntry();
            entry.ssid = network.SSID != null ? network.SSID.replace("\"", "") : "";
            entry.priority = network.priority;
            entry.securityType = network.allowedKeyManagement.nextSetBit(0);
            entries.add(entry);
        }
        return entries;
    }

    @Override
    public int getNetworkIdAt(int pos) {
        return configured().get(pos).networkId;
    }

    @Override
    public DhcpInfo getDhcpInfo() {
        return wifi.getDhcpInfo();
    }

    /** The first IPv4 address of an interface that is up and not the loopback; "" without one. */
    @Override
    public String getIpAddress() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (face.isUp() && !face.isLoopback()) {
                    for (InetAddress address : Collections.list(face.getInetAddresses())) {
                        if (address instanceof Inet4Address) {
                            return address.getHostAddress();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log2.LOG.error(e);
        }
        return "";
    }

    /** An Android system property (android.os.SystemProperties); "" when it can't be read. */
    @Override
    public String getSystemProperty(String name) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getProperty(String name) {
        return System.getProperty(name, "");
    }

    @Override
    public boolean isLanConnected() {
        return connected(ConnectivityManager.TYPE_ETHERNET);
    }

    @Override
    public boolean isWifiConnected() {
        return connected(ConnectivityManager.TYPE_WIFI);
    }

    @Override
    public List<Entry> getScanResults() {
        List<Entry> entries = new ArrayList<>();
        List<ScanResult> results = wifi.getScanResults();
        for (ScanResult result : results != null ? results : Collections.<ScanResult>emptyList()) {
            Entry entry = new Entry();
            entry.ssid = result.SSID;
            entry.capabilities = result.capabilities;
            entry.signalLevel = WifiManager.calculateSignalLevel(result.level, 100);
            entry.frequency = result.frequency;
            entries.add(entry);
        }
        return entries;
    }

    /** The first security group of the capabilities, such as [WPA2-PSK-CCMP]; null without one. */
    private static String[] security(String capabilities) {
        for (String group : capabilities.replace("]", "").split("\\[")) {
            if (group.startsWith("WPA") || group.startsWith("RSN") || group.startsWith("WEP")) {
                return group.split("-");
            }
        }
        return null;
    }

    @Override
    public String getAuthType(String capabilities) {
        String[] parts = security(capabilities);
        if (parts == null) {
            return "OPEN";
        }
        return parts.length > 1 ? parts[0] + "-" + parts[1] : parts[0];
    }

    @Override
    public String getEncryption(String capabilities) {
        String[] parts = security(capabilities);
        if (parts == null) {
            return "NONE";
        }
        return parts.length > 2 ? parts[2] : parts[0];
    }

    @Override
    public int getChannel(int frequency) {
        if (frequency == 2484) {
            return 14;
        }
        return frequency < 5000 ? (frequency - 2407) / 5 : (frequency - 5000) / 5;
    }

    @Override
    public String getWifiMac() {
        WifiInfo info = wifi.getConnectionInfo();
        return info != null ? info.getMacAddress() : "";
    }
}
