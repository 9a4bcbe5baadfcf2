package unnamed;

import java.util.Deque;

/**
 * The queue of tasks a pool thread runs one after another (ML Kit MlKitThreadPool): set for the
 * thread when it starts.
 */
public final class SerialQueue {
    public static final ThreadLocal<Deque> pending = new ThreadLocal<>();

    private SerialQueue() {
    }
}
