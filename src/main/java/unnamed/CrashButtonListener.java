/*
 * Handles the crash screen's button clicks. Action 0 restarts the app at the navigation activity
 * and any other value closes the crash activity. Each choice logs its own analytics event.
 */
package unnamed;

import ai.coaching.advise.gurus.crash.CrashActivity;
import ai.coaching.advise.gurus.global.NavigationActivity;

import android.content.Intent;
import android.view.View;

public final class CrashButtonListener implements View.OnClickListener {
    public final int action;
    public final CrashActivity activity;


    public CrashButtonListener(CrashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        CrashActivity activity = this.activity;

        Intent intent;
        switch (this.action) {
            case 0:
                // The new activity is started before finish, so the app keeps running while the
                // crash screen is removed.
                intent = new Intent(activity, NavigationActivity.class);
                activity.startActivity(intent);
                activity.finish();
                FirebaseEventLogger.logAnalyticsEvent(new ActionEvent("restart app after crash"));
                break;
            default:
                FirebaseEventLogger.logAnalyticsEvent(new ActionEvent("close app after crash"));
                activity.finish();
        }
    }
}
