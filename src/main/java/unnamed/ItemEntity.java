package unnamed;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * One row of portal_data: a value the portal stored for a profile, under a tag and a name.
 */
@Data
@AllArgsConstructor
public class ItemEntity implements UpdateEntity {
    private long id;
    private long profileId;
    private String tag;
    private String name;
    private String value;
}
