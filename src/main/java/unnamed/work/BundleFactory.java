package unnamed.work;

/**
 * The state of a WorkManager operation (androidx.work.Operation.State), the base of FailureResult2.
 * The real class keeps its constructor package-private, so the copy extends this stand-in; it takes
 * the name the copy gives it and lives in its own package because unnamed.BundleFactory is taken.
 */
public abstract class BundleFactory {
    protected BundleFactory() {
    }
}
