/*
 * Jackson-mapped response carrying an error message and a list of Wi-Fi networks, each with SSID,
 * auth, encryption, signal and RF fields. Lombok generates getters for the private fields.
 * WifiNetwork can be made through its builder or by Jackson through the annotated constructor.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = lombok.AccessLevel.PRIVATE)
public final class WifiGroupsResponse {
    @JsonProperty("errMsg")
    final String errMsg = "";
    /**
     * The JSON key is result while the Java field is data.
     */
    @JsonProperty("result")
    final List<WifiNetwork> data = new ArrayList<>();

    @Override
    public String toString() {
        return "GetWifiGroupsResult(errMsg=" + getErrMsg() + ", data=" + getData() + ")";
    }

    @Data
    @FieldDefaults(level = lombok.AccessLevel.PRIVATE)
    @lombok.Builder
    public static final class WifiNetwork {
        @JsonProperty("ssid")
        final String ssid;
        @JsonProperty("auth")
        final String auth;
        @JsonProperty("enc")
        final String enc;
        @JsonProperty("signalInfo")
        final int signalInfo;
        @JsonProperty("rfInfo")
        final String rfInfo;

        /**
         * Parameter names repeat the JSON properties so Jackson can create the object through this
         * constructor; signalInfo is a primitive int.
         */
        public WifiNetwork(@JsonProperty("ssid") String ssid, @JsonProperty("auth") String auth,
                @JsonProperty("enc") String enc, @JsonProperty("signalInfo") int signalInfo,
                @JsonProperty("rfInfo") String rfInfo) {
            this.ssid = ssid;
            this.auth = auth;
            this.enc = enc;
            this.signalInfo = signalInfo;
            this.rfInfo = rfInfo;
        }

        @Override
        public String toString() {
            return "GetWifiGroupsResult.Result(ssid=" + getSsid() + ", auth=" + getAuth() + ", enc=" + getEnc()
                    + ", signalInfo=" + getSignalInfo() + ", rfInfo=" + getRfInfo() + ")";
        }

        /**
         * Lombok fills in build() from these fields; this toString lists the five pending values,
         * with signalInfo shown as 0 until set.
         */
        public static class WifiNetworkBuilder {
            // declared here so GetWifiGroups can read them; Lombok adds the setters
            String ssid;
            String auth;
            String enc;
            int signalInfo;
            String rfInfo;

            @Override
            public String toString() {
                return "GetWifiGroupsResult.Result.ResultBuilder(ssid=" + this.ssid + ", auth=" + this.auth
                        + ", enc=" + this.enc + ", signalInfo=" + this.signalInfo + ", rfInfo=" + this.rfInfo + ")";
            }
        }
    }
}
