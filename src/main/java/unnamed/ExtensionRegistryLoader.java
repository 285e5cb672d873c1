package unnamed;

/**
 * Holds the {@code ExtensionRegistry} class if it is present at runtime, otherwise {@code null}.
 */
public final class ExtensionRegistryLoader {

    public static final Class extensionRegistryClass;

    static {
        // A local is used so the final field is assigned exactly once on both the found and the
        // missing path.
        Class extensionRegistryLiteClassTemp;
        try {
            extensionRegistryLiteClassTemp = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            extensionRegistryLiteClassTemp = null;
        }
        extensionRegistryClass = extensionRegistryLiteClassTemp;
    }
}
