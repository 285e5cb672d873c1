package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The virtual remote control of the settings: whether it is on, the device name it announces and
 * its password. Stored in the settings table's rc_ columns.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RemoteControl2 implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonProperty("enabled")
    private boolean enabled;

    @JsonProperty("device_name")
    private String deviceName;

    @JsonProperty("password")
    private String password;
}
