package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CrashlyticsWrapperTest {

    /** What App's crash reporting tree does with an error logged with a throwable. */
    @Test
    public void errorWithThrowableIsRecordedWithItsThread() throws Exception {
        CrashlyticsController controller = CrashlyticsWrapper.getInstance().core.controller;
        Throwable error = new IllegalStateException("boom");
        Thread thread = Thread.currentThread();
        CrashlyticsBackgroundWorker taskQueue = controller.taskQueue;
        Task<Void> task = taskQueue.submit(new CrashTask(taskQueue, new CrashRecord(controller, 1234L, error, thread)));
        Tasks.await(task);

        CrashRecord record = controller.nonFatalEvents.get(controller.nonFatalEvents.size() - 1);
        assertSame(error, record.throwable);
        assertSame(thread, record.thread);
        assertEquals(1234L, record.timestamp);
    }
}
