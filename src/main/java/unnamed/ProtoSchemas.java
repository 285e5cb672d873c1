/*
 * Keeps two shared schemas; the full one is built reflectively at class load and is null if that
 * class cannot be loaded or constructed.
 */
package unnamed;

public final class ProtoSchemas {
    public static final NewInstanceSchema FULL_SCHEMA = loadSchemaForFullRuntime();
    public static final NewInstanceSchema LITE_SCHEMA = new com.google.protobuf.e0();

    private static NewInstanceSchema loadSchemaForFullRuntime() {
        try {
            return (NewInstanceSchema)
                    Class.forName("com.google.protobuf.NewInstanceSchemaFull")
                            .getDeclaredConstructor()
                            .newInstance();
        } catch (Exception e) {
            // Any failure yields null.
            return null;
        }
    }
}
