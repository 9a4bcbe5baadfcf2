package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * One connection of a MessengerIpcClient: queues the requests to send until it is closed.
 */
public class IpcConnection {
    public final MessengerIpcClient client;
    public final Queue<IpcRequest> pending = new ArrayDeque<>();
    public boolean closed;

    public IpcConnection(MessengerIpcClient client) {
        this.client = client;
    }

    /**
     * Queues request; false when the connection is already closed, so the caller opens a new one.
     */
    public synchronized boolean tryEnqueue(IpcRequest request) {
        if (this.closed) {
            return false;
        }
        this.pending.add(request);
        return true;
    }
}
