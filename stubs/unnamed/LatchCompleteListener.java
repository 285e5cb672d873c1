package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for Firebase Crashlytics' await listener (not served): counts the latch down when the
 * task completes.
 */
public final class LatchCompleteListener implements OnCompleteListener {

    private final CountDownLatch latch;

    public LatchCompleteListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onComplete(Task task) {
        latch.countDown();
    }
}
