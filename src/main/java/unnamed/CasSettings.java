package unnamed;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * The conditional-access settings the portal gives the box (SetCASType, SetCASParam...).
 */
@Data
public class CasSettings {
    private final Map<String, String> additionalParams = new HashMap<>();
    private boolean descrambling;
    private String profile;
    private int index;
    private String key;
    private int type;
    private int offset;
    private int casType;

    /** InitPlayer starts from no settings. */
    public void reset() {
        additionalParams.clear();
        descrambling = false;
        profile = null;
        index = 0;
        key = null;
        type = 0;
        offset = 0;
        casType = 0;
    }
}
