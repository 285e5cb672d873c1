package unnamed;

import lombok.Value;

/**
 * The API and player versions the box reports.
 */
@Value
public class VersionInfo {
    String jsApiVersion;
    String stbApiVersion;
    String playerEngineVersion;
}
