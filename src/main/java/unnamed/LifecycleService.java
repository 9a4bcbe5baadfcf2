/*
 * Maps Service callbacks onto lifecycleRegistry events. onCreate sends ON_CREATE, and onDestroy
 * sends ON_STOP then ON_DESTROY, each before calling super. onBind and onStart both send ON_START.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for services that expose their own {@link Lifecycle}.
 */
public abstract class LifecycleService extends Service implements LifecycleOwner {

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public final Lifecycle getLifecycle() {
        // Exposes the wrapper's registry field, cast to the androidx type, as this owner's
        // Lifecycle.
        return (androidx.lifecycle.a) lifecycleRegistry.registry;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
        // Returns null, so a binding client gets no IBinder, although ON_START has already been
        // sent.
        return null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate() {
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onDestroy() {
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onStart(Intent intent, int startId) {
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
        super.onStart(intent, startId);
    }

    @SuppressWarnings("deprecation")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Service's default onStartCommand calls onStart, which is how a started service emits
        // ON_START.
        return super.onStartCommand(intent, flags, startId);
    }
}
