/*
 * Adapts an EventService to two listener interfaces. Log entries go straight to the service, and
 * events are posted as tasks on the service's scheduler.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

public final class EventForwarder implements LogEntryListener, EventLogger {
  public final EventService service;

  public EventForwarder(EventService svc, final int variant) {
    if (variant != 1) {
      this.service = svc;
      return;
    }
    this.service = svc;
  }

  @Override
  public void onLogEntry(final String level, final int logType, final Throwable tag, final byte[] args, final Map map) {
    service.handleLogEntry(level, logType, tag, args, map);

  }

  @Override
  public void logEvent(final String uid, final String name, final Bundle bundle) {
    // An event without an app id is dropped, and the error is logged only when the service has a
    // logger.
    if (TextUtils.isEmpty(uid)) {
      final MeasurementHost logger = service.logger;
      if (logger != null) {
            logger.logger().error.log("AppId not known when logging event", "_err");
      }
      return;
    }
    // The work goes to the scheduler as a LogEventTask carrying this forwarder, the app id and the
    // bundle.
    this.service.scheduler().post(new LogEventTask(this, uid, bundle));
  }
}
