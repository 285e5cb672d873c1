package unnamed;

/**
 * A user agent a firmware offers: the name a profile stores, its title and the header value.
 */
@lombok.Value
public class UserAgent {
    public String name;
    public String title;
    public String value;
}
