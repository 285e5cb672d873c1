package unnamed;

/**
 * Describes a source; a SourceWrapper is built around one.
 */
public interface SourceDescriptor {
}
