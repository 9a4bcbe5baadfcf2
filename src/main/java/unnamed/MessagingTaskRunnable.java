/*
 * Runnable that runs one MessagingTasks call, getToken or deleteToken, chosen by an action code
 * fixed at construction. It passes the FirebaseMessaging instance and the TaskCompletionSource
 * along unchanged, so the callee reports its outcome through that source.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskRunnable implements Runnable {
    public final int action;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource taskSource;

    public MessagingTaskRunnable(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int action) {
        this.action = action;
        this.messaging = firebaseMessaging;
        this.taskSource = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        FirebaseMessaging firebaseMessaging = this.messaging;
        // Action 0 calls getToken; 1 and any other value call deleteToken, so an unexpected code
        // ends up deleting the token.
        switch (action) {
            case 0:
                MessagingTasks.getToken(firebaseMessaging, taskCompletionSource);
                return;
            case 1:
                MessagingTasks.deleteToken(firebaseMessaging, taskCompletionSource);
                return;
            default:
                MessagingTasks.deleteToken(firebaseMessaging, taskCompletionSource);
                return;
        }
    }
}
