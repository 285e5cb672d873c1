/*
 * Passes a Bundle from one thread to another. e stores the bundle, sets received and notifies, all
 * while holding the pendingBundle lock. awaitBundle blocks on that same lock for up to the
 * timeout, but only when received is still false. awaitString reads the "r" entry of the returned
 * bundle as a String.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsResultWaiter extends com.google.android.gms.internal.measurement.m {
   public final AtomicReference pendingBundle;
   public boolean received;

   public AnalyticsResultWaiter() {
      this.pendingBundle = new AtomicReference();
   }

   /**
    * Returns null for a null bundle or a missing "r" entry. A value of another type is logged
    * under tag "AM", and the ClassCastException is rethrown.
    */
   public static final Object getTypedValue(Bundle bundle, Class type) {
      if (bundle != null) {
         Object value = bundle.get("r");
         if (value != null) {
            try {
               return type.cast(value);
            } catch (ClassCastException e) {
               Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", type.getCanonicalName(), value.getClass().getCanonicalName()), e);
               throw e;
            }
         }
      }

      return null;
   }

   public final Bundle awaitBundle(long timeoutMillis) {
      synchronized (this.pendingBundle) {
         if (!this.received) {
            try {
               // If the wait times out before e runs, get() returns null. An interrupt also
               // returns null. A timeout of 0 waits with no limit, as Object.wait defines.
               this.pendingBundle.wait(timeoutMillis);
            } catch (InterruptedException e) {
               return null;
            }
         }
         return (Bundle) this.pendingBundle.get();
      }
   }

   public final String awaitString(long timeoutMillis) {
      return (String)getTypedValue(this.awaitBundle(timeoutMillis), String.class);
   }

   @Override
   public final void e(Bundle bundle) {
      synchronized (this.pendingBundle) {
         try {
            this.pendingBundle.set(bundle);
            this.received = true;
         } finally {
            // notify runs in finally, so a waiter is woken even if storing the bundle throws.
            this.pendingBundle.notify();
         }
      }
   }
}
