package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.lifecycle-service's ServiceLifecycleDispatcher as LifecycleService uses it: registry is
 * the service's lifecycle, and handleEvent posts the event at the front of the main queue after
 * running the previous one if it is still pending, so events keep their order.
 */
public final class LifecycleRegistry {
    public final androidx.lifecycle.a registry;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable lastDispatch;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.registry = new androidx.lifecycle.a(provider);
    }

    public void handleEvent(LifecycleEvent event) {
        if (lastDispatch != null) {
            lastDispatch.run();
        }
        Lifecycle.Event lifecycleEvent = Lifecycle.Event.valueOf(event.name());
        boolean[] executed = new boolean[1];
        lastDispatch = () -> {
            if (!executed[0]) {
                registry.handleLifecycleEvent(lifecycleEvent);
                executed[0] = true;
            }
        };
        handler.postAtFrontOfQueue(lastDispatch);
    }
}
