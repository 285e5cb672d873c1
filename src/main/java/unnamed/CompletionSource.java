package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The completion source of a Task without a value (play-services-tasks' TaskCompletionSource).
 */
public class CompletionSource extends TaskCompletionSource<Void> {
}
