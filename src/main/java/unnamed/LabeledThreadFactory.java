/*
 * Creates threads through the JDK's default thread factory, then renames each one to label.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Makes threads named after a fixed label.
 */
public final class LabeledThreadFactory implements ThreadFactory {
    public final String label;
    private final ThreadFactory delegate = Executors.defaultThreadFactory();

    public LabeledThreadFactory(String label) {
        this.label = label;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        // Every thread gets this same name, replacing the default pool-N-thread-M name, so names
        // do not tell threads apart.
        thread.setName(this.label);
        return thread;
    }
}
