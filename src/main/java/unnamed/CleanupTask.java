package unnamed;

/**
 * The cleanup registered for the cleaner itself: nothing to do.
 */
public final class CleanupTask implements Runnable {
    public static final CleanupTask INSTANCE = new CleanupTask();

    @Override
    public void run() {
    }
}
