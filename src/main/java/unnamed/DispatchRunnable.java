/*
 * A single Runnable type whose `kind` picks one of many unrelated jobs, with `target` and
 * `payload` as that job's two inputs. Their real types depend on kind, and run() casts them per
 * branch, so a pair built for the wrong kind fails with ClassCastException. Callers build an
 * instance with either constructor and hand it to an executor or dispatcher. Branches cover
 * telemetry startup, future completion, Crashlytics background setup, WebSocket message and error
 * handling, Firebase Database listener removal and event firing, reference-queue cleanup, ML Kit
 * task running and counting, a serial task queue, event-sink delivery, and a default batching loop
 * over a WorkQueue.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzsc;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.view.Event;
import com.google.firebase.database.core.view.EventRaiser;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.tubesock.WebSocketException;

import kotlinx.coroutines.CoroutineDispatcher;

import java.io.EOFException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.android.HandlerDispatcher;

public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 12 have their own cases in run(). Any other value runs the WorkQueue loop.
     * toString() treats only 1 specially.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because the default branch replaces it with each next task before redispatching
     * this object.
     */
    public Object payload;

    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same fields, with kind passed last. MlTaskHandler.runAsync uses this form with a Callable
     * and a TaskCompletionSource.
     */
    public DispatchRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        // index counts follow-up tasks in the default branch, and valid is used only by kind 9.
        int index = 0;
        Object target = this.target;
        boolean valid = true;
        switch (kind) {
            case 0:
                TelemetryService telemetryService = (TelemetryService) target;
                // Setup must run on the service's worker thread. The check is repeated before the
                // prepare step below.
                telemetryService.getWorker().verifyThread();
                telemetryService.initializer = new AppInitializer(telemetryService);
                ComponentStore componentStore = new ComponentStore(telemetryService);
                componentStore.initialize();
                telemetryService.componentStore = componentStore;
                UploadState uploadState = telemetryService.getUploadState();
                SessionConfig sessionConfig = telemetryService.sessionConfig;
                // sessionConfig must be set before this point, because UploadState receives it
                // directly.
                CoroutineHelper.ensureNotNull(sessionConfig);
                uploadState.sessionConfig = sessionConfig;
                ScheduleController scheduleController = new ScheduleController(telemetryService);
                scheduleController.initialize();
                telemetryService.scheduleController = scheduleController;
                ReportManager reportManager = new ReportManager(telemetryService);
                reportManager.initialize();
                telemetryService.reportManager = reportManager;
                EventStore eventStore = new EventStore(telemetryService);
                eventStore.initialize();
                telemetryService.eventStore = eventStore;
                TaskScheduler taskScheduler = new TaskScheduler(telemetryService);
                taskScheduler.initialize();
                telemetryService.taskScheduler = taskScheduler;
                telemetryService.networkMonitor = new NetworkMonitor(telemetryService);
                // A count mismatch is only logged. Startup continues and initialized is still set
                // to true.
                if (telemetryService.initializedComponentCount != telemetryService.expectedComponentCount) {
                    telemetryService.getLog().errorLog.log(telemetryService.initializedComponentCount, "Not all upload components initialized", telemetryService.expectedComponentCount);
                }
                telemetryService.initialized = true;
                telemetryService.getWorker().verifyThread();
                ComponentStore componentStore2 = telemetryService.componentStore;
                TelemetryService.checkReady(componentStore2);
                componentStore2.prepare();
                // Only a zero firstRunTime is replaced, so an already recorded time is never
                // overwritten.
                if (telemetryService.scheduleController.firstRunTime.get() == 0) {
                    telemetryService.scheduleController.firstRunTime.set(System.currentTimeMillis());
                }
                // Work starts last, after every component is stored and initialized is true.
                telemetryService.startWork();
                return;
            case 1:
                try {
                    // An ExecutionException is unwrapped so the Completer receives the future's
                    // own cause. Any other throwable is passed on as is. complete() runs only when
                    // getDone returns normally.
                    CoroutineHelper.getDone((Future) this.payload);
                } catch (ExecutionException e) {
                    ((Completer) target).fail(e.getCause());
                    return;
                } catch (Throwable th) {
                    ((Completer) target).fail(th);
                    return;
                }
                ((Completer) target).complete();
                return;
            case 2:
                CrashlyticsAccess.doBackgroundInitialization((CrashlyticsCore) target, (SettingsProvider) this.payload);
                return;
            case 3:
                String str = (String) this.payload;
                WebSocketConnection connection = (WebSocketConnection) ((WSClientTubesock) target).connection;
                // Messages that arrive after close are dropped without resetting the idle timer.
                if (connection.closed) {
                    return;
                }
                connection.resetIdleTimer();
                // While a multi-frame payload is in progress, every message is treated as one of
                // its frames.
                if (connection.pendingFrames != null) {
                    connection.handleFrame(str);
                    return;
                }
                // A short numeric message announces the number of frames that follow
                if (str.length() <= 6) {
                    try {
                        // Examples: "3" calls expectFrames(3) and is not handled as data. "0" or
                        // "-5" is consumed and ignored. "hello" fails to parse and falls through
                        // as a one-frame payload. A message of seven or more characters skips
                        // parsing.
                        int parseInt = Integer.parseInt(str);
                        if (parseInt > 0) {
                            connection.expectFrames(parseInt);
                        }
                        return;
                    } catch (NumberFormatException unused) {
                    }
                }
                connection.expectFrames(1);
                connection.handleFrame(str);
                return;
            case 4:
                // EOF causes get a short log line and other errors are logged with the exception,
                // but both paths close the connection.
                if (((WebSocketException) this.payload).getCause() != null && ((WebSocketException) this.payload).getCause() instanceof EOFException) {
                    ((WebSocketConnection) ((WSClientTubesock) target).connection).logger.debug("WebSocket reached EOF.");
                } else {
                    ((WebSocketConnection) ((WSClientTubesock) target).connection).logger.debug("WebSocket error.", (WebSocketException) this.payload, new Object[0]);
                }
                WebSocketConnection.onClosed((WebSocketConnection) ((WSClientTubesock) target).connection);
                return;
            case 5:
                Repo repo = (Repo) target;
                // The registration to remove is built from the record's listener and the default
                // query at the record's path.
                repo.removeEventCallback(new ValueEventRegistration(repo, ((ListenerRecord) this.payload).listener, QuerySpec.defaultQueryAtPath(((ListenerRecord) this.payload).path)));
                return;
            case 6:
                // Events fire in list order on the thread running this task. The debug string is
                // built only when debug logging is enabled.
                for (Event event : (ArrayList<Event>) this.payload) {
                    EventRaiser eventRaiser = (EventRaiser) target;
                    if (eventRaiser.logger.logsDebug()) {
                        eventRaiser.logger.debug("Raising " + event.toString());
                    }
                    event.fire();
                }
                return;
            case 7:
                Object queue = this.payload;
                Set set = (Set) target;
                // remove() blocks until a reference is enqueued, and interrupts are swallowed so
                // the loop keeps waiting. The loop ends once the target set is empty.
                while (!set.isEmpty()) {
                    try {
                        WeakCleanupRef weakCleanupRef = (WeakCleanupRef) ((ReferenceQueue) queue).remove();
                        // Cleanup runs only when the reference was still in its owner set, so a
                        // reference already removed is skipped.
                        if (weakCleanupRef.owners.remove(weakCleanupRef)) {
                            weakCleanupRef.clear();
                            weakCleanupRef.cleanup.run();
                        }
                    } catch (InterruptedException unused2) {
                    }
                }
                return;
            case 8:
                Object result;
                try {
                    // MlTaskException reaches the task unchanged. Other exceptions are wrapped
                    // with a generic message. setResult runs only after call() returns.
                    result = ((Callable) this.payload).call();
                } catch (MlTaskException e) {
                    ((TaskCompletionSource) target).setException(e);
                    return;
                } catch (Exception e) {
                    ((TaskCompletionSource) target).setException(new MlTaskException("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                ((TaskCompletionSource) target).setResult(result);
                return;
            case 9:
                CounterGuard counterGuard = (CounterGuard) this.payload;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                // Example: pendingCount 1 becomes 0, so valid stays true, release runs and busy is
                // cleared. From 0 it becomes -1, and valid is false when passed to checkState.
                int decrementAndGet = ((AtomicInteger) counterGuard.pendingCount).decrementAndGet();
                if (decrementAndGet < 0) {
                    valid = false;
                }
                CoroutineHelper.checkState(valid);
                if (decrementAndGet == 0) {
                    counterGuard.release();
                    ((AtomicBoolean) counterGuard.busy).set(false);
                }
                zzsc.zza();
                // When checkState returns, the task completes with null whether or not the count
                // reached zero.
                taskCompletionSource.setResult(null);
                return;
            case 10:
                TaskQueue taskQueue = (TaskQueue) this.payload;
                // getAndSet records the current thread. checkState gets true only when no thread
                // was already recorded, which flags overlapping runs on the same queue.
                CoroutineHelper.checkState((Thread) ((AtomicReference) taskQueue.runningThread).getAndSet(Thread.currentThread()) == null);
                try {
                    ((Runnable) target).run();
                } catch (Throwable error) {
                    // On failure the queue is still cleared and advanced before rethrowing. An
                    // error from that cleanup is attached as suppressed to the original one.
                    try {
                        ((AtomicReference) taskQueue.runningThread).set(null);
                        taskQueue.runNext();
                    } catch (Throwable cleanupError) {
                        // addSuppressed is looked up reflectively
                        try {
                            // Any failure of the reflective call is ignored, so the task's own
                            // error is always the one rethrown.
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, cleanupError);
                        } catch (Exception unused3) {
                        }
                    }
                    throw error;
                }
                ((AtomicReference) taskQueue.runningThread).set(null);
                taskQueue.runNext();
                return;
            case 11:
                ((EventSink) target).accept((CoroutineDispatcher) this.payload);
                return;
            case 12:
                ((EventSink) this.payload).accept((HandlerDispatcher) target);
                return;
            default:
                // Runs queued tasks; after 16 in a row, hands back to the dispatcher when it asks for it
                WorkQueue workQueue = (WorkQueue) target;
                // Each task's throwable goes to Errors.handleException, so one failing task does
                // not stop the batch. After 16 follow-up tasks the dispatcher is asked whether to
                // yield. From then on it is asked after every task until it says yes or the queue
                // empties.
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable error) {
                        Errors.handleException(ErrorHandler.INSTANCE, error);
                    }
                    Runnable nextTask = workQueue.nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    this.payload = nextTask;
                    index++;
                    if (index < 16) {
                        continue;
                    } else {
                        if (workQueue.dispatcher.isDispatchNeeded(workQueue)) {
                            break;
                        }
                    }
                }
                // This same object is redispatched with payload already holding the next unrun
                // task, so that task runs first on resumption.
                workQueue.dispatcher.dispatch(workQueue, this);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only kind 1 adds its Completer to the description. Every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 1:
                DescriptionBuilder descriptionBuilder = new DescriptionBuilder(DispatchRunnable.class.getSimpleName(), 0);
                Completer completer = (Completer) this.target;
                LinkedValue linkedValue = new LinkedValue(26, 0);
                ((LinkedValue) descriptionBuilder.tail).next = linkedValue;
                descriptionBuilder.tail = linkedValue;
                linkedValue.value = completer;
                return descriptionBuilder.toString();
            default:
                return super.toString();
        }
    }
}
