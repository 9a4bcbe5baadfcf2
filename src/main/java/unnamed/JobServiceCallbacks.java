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

    /** Releases the wake lock a wakeful broadcast took for this intent (WakefulBroadcastReceiver). */
    default void completeWakefulIntent(Intent intent) {
        androidx.legacy.content.WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
