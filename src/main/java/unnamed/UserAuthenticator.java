package unnamed;

import lombok.AllArgsConstructor;

/** The credentials for a file system that asks for them. */
@AllArgsConstructor
public class UserAuthenticator {
    public final String domain;
    public final String username;
    public final String password;
}
