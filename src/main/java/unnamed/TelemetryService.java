package unnamed;

/**
 * The measurement upload service: its configuration and the components it has set up (null until
 * then).
 */
public class TelemetryService {
    public final Object config;
    public Root root;
    public ComponentStore anchor;
    public SessionConfig metrics;

    // The upload components as startup sets them up, with the counts of those made and initialized.
    public AppInitializer initializer;
    public ComponentStore componentStore;
    public ScheduleController scheduleController;
    public ReportManager reportManager;
    public EventStore eventStore;
    public TaskScheduler taskScheduler;
    public NetworkMonitor networkMonitor;
    public SessionConfig sessionConfig;
    public int expectedComponentCount;
    public int initializedComponentCount;
    public boolean initialized;
    public boolean working;
    public Thread workerThread;
    private final UploadState uploadState = new UploadState();
    private final UploadLog log = new UploadLog();

    public TelemetryService(Object config) {
        this.config = config;
    }

    /** Fails when a component is asked for before the service set it up. */
    public static void requireNonNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }


    /** The service runs its work on its own worker thread; the service is that worker. */
    public TelemetryService getWorker() {
        return this;
    }

    /** Fails unless called on the worker thread (any thread until one is set). */
    public void verifyThread() {
        if (workerThread != null && Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public UploadState getUploadState() {
        return uploadState;
    }

    public UploadLog getLog() {
        return log;
    }

    /** Fails when the component is missing (Upload Component not created). */
    public static void checkReady(ComponentStore component) {
        requireNonNull(component);
    }

    /** Starts uploading once everything is set up. */
    public void startWork() {
        verifyThread();
        working = initialized;
    }
}
