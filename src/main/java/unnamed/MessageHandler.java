/*
 * Callback contract that receives a transport context, an event and a schedule callback; each
 * implementation decides what handling means.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface MessageHandler {
    void handle(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback);
}
