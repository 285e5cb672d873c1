package unnamed;

/** Another name of the app's logger: its members are those of {@link Log2}. */
public class Logging extends Log2 {
}
