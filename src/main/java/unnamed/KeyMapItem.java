/*
 * Lombok generates the four-field constructor, value-based equals and hashCode, and toString for
 * these final fields.
 */
package unnamed;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class KeyMapItem {

    public final long id;

    public final String name;

    public final WebEvent action;

    public final boolean longPress;
}
