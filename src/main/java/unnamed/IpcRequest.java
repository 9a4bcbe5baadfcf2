package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request sent over a messenger connection; its task completes with the reply.
 */
public class IpcRequest {
    public final int what;
    public final TaskCompletionSource taskSource = new TaskCompletionSource();

    public IpcRequest(int what) {
        this.what = what;
    }

    @Override
    public String toString() {
        return "Request { what=" + this.what + " }";
    }
}
