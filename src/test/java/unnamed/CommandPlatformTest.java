package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Commands the platform runs: success is the exit code, whatever they write. */
public class CommandPlatformTest {
    @Test(timeout = 20000)
    public void commandThatWritesMuchEndsWithItsExitCode() {
        CommandPlatform platform = new CommandPlatform(null, null);
        assertTrue(platform.handlesAction("seq 1 200000"));
        assertFalse(platform.handlesAction("ls /no/such/folder"));
    }
}
