/*
 * Gates retries after failed responses: onResponseCode records each outcome and the earliest time
 * for the next attempt, and isRetryAllowed checks against that time. Both methods lock on the
 * instance.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class RetryBackoff {
  public static final long MAX_DELAY_MS = TimeUnit.MINUTES.toMillis(30);
  public static final long FALLBACK_DELAY_MS = TimeUnit.HOURS.toMillis(24);
  public final Clock clock = Clock.system();
  public long nextRetryTime;
  public int failureCount;

  public synchronized boolean isRetryAllowed() {
    return failureCount == 0 || clock.millis() > nextRetryTime;
  }

  public synchronized void onResponseCode(int responseCode) {
    // 401 and 404 reset the failure count just as 2xx codes do.
    boolean isSuccess = (responseCode >= 200 && responseCode < 300) || responseCode == 401 || responseCode == 404;
    if (isSuccess) {
      failureCount = 0;
      return;
    }

    failureCount++;

    boolean isTemporaryError = responseCode == 429 || (responseCode >= 500 && responseCode < 600);
    long delayMs;
    if (isTemporaryError) {
      // On a third failure with 503 the wait is 2^3 = 8 ms plus 0 to 999 ms of jitter, capped at
      // 30 minutes; any other non-success code waits 24 hours.
      delayMs = (long) Math.min(Math.pow(2, failureCount) + (long) (Math.random() * 1000), MAX_DELAY_MS);
    } else {
      delayMs = FALLBACK_DELAY_MS;
    }

    nextRetryTime = clock.millis() + delayMs;
  }
}
