/*
 * Lombok-generated immutable holder of a single useMediaSessions flag, with value equality and
 * toString.
 */
package unnamed;

import lombok.EqualsAndHashCode;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

@RequiredArgsConstructor
@EqualsAndHashCode
@ToString
public final class PlayerConfiguration {
    public final boolean useMediaSessions;
}
