/*
 * Holds a mount point's login and password with an optional domain, with Lombok-generated
 * toString, equals and hashCode over all three fields.
 */
package unnamed;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class MountPointAuth {

    public String domain = null;
    public String login;
    public String password;

    public MountPointAuth(String domain, String login, String password) {
        this.domain = domain;
        this.login = login;
        this.password = password;
    }
}
