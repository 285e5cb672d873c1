package unnamed;

/**
 * An entry of a listing that is known by its name.
 */
public interface Named extends ProfileEntry {
}
