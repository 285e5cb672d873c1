package unnamed;

/**
 * Runs shell commands.
 */
public final class ShellUtils {
    private ShellUtils() {
    }

    /**
     * Whether the command ran and exited with 0.
     */
    public static boolean runCommand(String command) {
        try {
            return Runtime.getRuntime().exec(command).waitFor() == 0;
        } catch (Exception e) {
            return false;
        }
    }
}
