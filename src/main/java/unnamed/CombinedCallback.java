/*
 * Joins the Play services success, failure and cancel task listeners, so one object handles all
 * three outcomes.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public interface CombinedCallback<T> extends OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
}
