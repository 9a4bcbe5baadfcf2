package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The bodies of FirebaseMessaging's token lambdas that MessagingTaskRunnable runs (in the app's
 * shrunk copy FirebaseMessaging.d/i/h; private lambda$getToken / lambda$deleteToken methods in the
 * served firebase-messaging 24.0.1), done through its public getToken/deleteToken: each completes
 * the given source with the token (or null after a delete) or with the failure.
 */
public final class MessagingTasks {
    private MessagingTasks() {
    }

    public static void getToken(FirebaseMessaging messaging, TaskCompletionSource source) {
        forward(messaging.getToken(), source);
    }

    public static void deleteToken(FirebaseMessaging messaging, TaskCompletionSource source) {
        forward(messaging.deleteToken(), source);
    }

    @SuppressWarnings("unchecked")
    private static void forward(Task<?> task, TaskCompletionSource source) {
        task.addOnCompleteListener(done -> {
            if (done.isSuccessful()) {
                source.trySetResult(done.getResult());
            } else {
                Exception failure = done.getException();
                source.trySetException(failure != null ? failure : new IllegalStateException("Task was cancelled"));
            }
        });
    }
}
