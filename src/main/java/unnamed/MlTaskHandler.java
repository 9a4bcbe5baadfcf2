/*
 * Keeps a lazily created, process-wide handler bound to its own started HandlerThread, and offers
 * a static helper that turns a Callable into a Task. getInstance creates the thread and the
 * instance under lock, so concurrent first calls share one thread and one instance.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_common.zza;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class MlTaskHandler {
    public static final Object lock = new Object();
    public static MlTaskHandler instance;
    public final zza handler;

    public MlTaskHandler(Looper looper) {
        this.handler = new zza(looper);
    }

    public static MlTaskHandler getInstance() {
        synchronized (lock) {
            MlTaskHandler mlTaskHandler = instance;
            if (mlTaskHandler == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                mlTaskHandler = new MlTaskHandler(handlerThread.getLooper());
                instance = mlTaskHandler;
            }
            return mlTaskHandler;
        }
    }

    /**
     * Does not use the handler. The callable runs on WorkerThreadExecutor.INSTANCE as kind 8, and failures
     * come back as MlTaskException.
     */
    public static Task runAsync(Callable callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        DispatchRunnable dispatchRunnable = new DispatchRunnable(callable, taskCompletionSource, 8);
        WorkerThreadExecutor.INSTANCE.execute(dispatchRunnable);
        // The task completes from DispatchRunnable kind 8, either with call()'s result or with an
        // MlTaskException.
        return taskCompletionSource.getTask();
    }
}
