package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

/**
 * The path MainThreadRunner.getValue takes when the looper thread does not answer in time: the
 * timeout error becomes the fallback value, read back through BlockingObserver.
 */
public class OnErrorReturnSourceTest {

    private static <T> T getWithFallback(T fallback) {
        Single<String> late = Single.<String>never().timeout(10, TimeUnit.MILLISECONDS);
        BlockingObserver<T> observer = new BlockingObserver<>();
        new OnErrorReturnSource<T>((Single) late, error -> fallback, null).subscribe(observer);
        return observer.blockingGet();
    }

    @Test
    public void timeoutGivesTheFallbackValue() {
        assertEquals("default", getWithFallback("default"));
    }

    @Test
    public void nullFallbackFailsWithTheTimeoutAsCause() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> getWithFallback(null));
        assertEquals("Value supplied was null", e.getMessage());
        assertTrue(e.getCause() instanceof TimeoutException);
    }
}
