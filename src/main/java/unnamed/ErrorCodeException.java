package unnamed;

import jcifs.smb.NtStatus;
import jcifs.util.Hexdump;

/**
 * An exception which holds a specific error code.
 */
public class ErrorCodeException extends IOFailure implements NtStatus {
	private static final long serialVersionUID = -6113895861333916945L;

	private int error;

    /**
     * The message is resolved from the code when the exception is built.
     */
    public ErrorCodeException(final int error) {
        super(messageFor(error));
        this.error = error;
    }

    /**
     * Built from a message only, so the error code stays 0.
     */
    public ErrorCodeException(final String message) {
        super(message);
    }

	// Binary search over the sorted code table, falling back to the hex code
	private static String messageFor(final int error) {
        // CODES must be sorted ascending and MESSAGES aligned with it index for index, or lookups
        // miss or return the wrong text.
        for (int i = 0, j = NtStatus.NT_STATUS_CODES.length - 1, h; i <= j; ) {
            h = (i + j) >> 1;
            if (error > NtStatus.NT_STATUS_CODES[h]) {
                i = h + 1;
            } else if (error < NtStatus.NT_STATUS_CODES[h]) {
                j = h - 1;
            } else {
                return NtStatus.NT_STATUS_MESSAGES[h];
            }
        }

        return StringBuilders.of("0x").append(Hexdump.toHexString(error, 8)).toString();
    }
}
