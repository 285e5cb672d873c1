package unnamed;

/**
 * Stand-in for a play-services-measurement flag set (not served): its flags read as FlagSet's.
 */
public final class DefaultProvidedValue extends FlagSet implements ProvidedValue {
}
