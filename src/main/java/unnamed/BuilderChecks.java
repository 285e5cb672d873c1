package unnamed;

/**
 * Checks a component builder's required instances.
 */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static <T> void requireSet(T instance, Class<T> type) {
        if (instance == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
