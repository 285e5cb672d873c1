package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Base of the app's job service. No job is scheduled in this app, so a started job has no work
 * to do and finishes at once; a stopped one is not rescheduled.
 */
public abstract class BaseJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
