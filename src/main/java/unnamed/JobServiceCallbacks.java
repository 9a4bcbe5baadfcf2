package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallbacks {
    void onHandleIntent(Intent intent);

    void onStartJob(JobParameters jobParameters);

    /**
     * This takes a job id, not the JobParameters given to onStartJob.
     */
    boolean onStopJob(int id);
}
