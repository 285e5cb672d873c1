/*
 * Wraps an okio Source so every read and close runs between enter and exit of an AsyncTimeout,
 * turning a timed-out call into the timeout's own exception. timeout() exposes that same
 * AsyncTimeout, and toString names the wrapped source.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okio.AsyncTimeout;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class TimeoutSource implements Source {
  public final AsyncTimeout timeout;
  public final Source source;

  public TimeoutSource(AsyncTimeout async, Source source) {
    timeout = async;
    this.source = source;
  }

  @Override public void close() {
    timeout.enter();
    try {
      try {
        source.close();
      } catch (IOException e) {
        // When exit reports that the deadline passed, the IOException becomes the cause of a
        // timeout exception; otherwise it is rethrown as is.
        throw timeout.exit() ? timeout.access$newTimeoutException(e) : e;
      }
    } catch (Throwable e) {
      timeout.exit();
      throw sneakyThrow(e);
    }
    // Even after close succeeds, an expired deadline raises a timeout exception with no cause.
    if (timeout.exit()) throw sneakyThrow(timeout.access$newTimeoutException(null));
  }

  @Override public Timeout timeout() {
    return timeout;
  }

  @Override public long read(Buffer sink, long byteCount) {
    // Rejects a null sink before the timeout is entered.
    Intrinsics.checkNotNullParameter(sink, "sink");
    timeout.enter();
    long result;
    try {
      try {
        result = source.read(sink, byteCount);
      } catch (IOException e) {
        throw timeout.exit() ? timeout.access$newTimeoutException(e) : e;
      }
    } catch (Throwable e) {
      timeout.exit();
      throw sneakyThrow(e);
    }
    if (timeout.exit()) throw sneakyThrow(timeout.access$newTimeoutException(null));
    return result;
  }

  @Override public String toString() {
    return StringBuilders.of("AsyncTimeout.source(").append(source).append(')').toString();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
