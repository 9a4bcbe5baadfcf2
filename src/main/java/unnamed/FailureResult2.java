package unnamed;

import unnamed.work.BundleFactory;

public final class FailureResult2 extends BundleFactory {
    public final Throwable cause;

    public FailureResult2(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        // Only the cause's message is shown, and it can be null.
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
