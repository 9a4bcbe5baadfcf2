package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.tasks.Task;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    public static MessengerIpcClient instance;
    public Object connection;
    public int nextRequestId;
    public final Object executor;
    public final Object context;

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        connection = new IpcConnection(this);
        nextRequestId = 1;
        this.executor = executor;
        // The application context is kept so the process-wide singleton does not hold a
        // shorter-lived context.
        this.context = context.getApplicationContext();
    }

    /**
     * This form fills context, nextRequestId, executor and connection with a UUID, a number, bytes
     * and a UUID array. sendRequest casts connection to IpcConnection, so it needs the other
     * constructor.
     */
    public MessengerIpcClient(UUID uuid, int number, byte[] bytes, UUID[] uuids) {
        this.context = uuid;
        this.nextRequestId = number;
        this.executor = bytes;
        this.connection = uuids;
    }

    /**
     * Lazily creates one shared client. Its one-thread scheduled pool is wrapped so its
     * configuration cannot be changed.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            zze.zza();
            instance = new MessengerIpcClient(context,
                    Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                    new LabeledThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    public final synchronized Task sendRequest(IpcRequest request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String s = String.valueOf(request);
            int length = s.length();
            // The extra 9 is the length of "Queueing ".
            Log.d("MessengerIpcClient", new StringBuilder(length + 9).append("Queueing ").append(s).toString());
        }
        // A connection that no longer accepts requests is replaced by a fresh one.
        if (!((IpcConnection) this.connection).tryEnqueue(request)) {
            IpcConnection connection = new IpcConnection(this);
            this.connection = connection;
            connection.tryEnqueue(request);
        }
        // The task is returned whichever connection took the request.
        return request.taskSource.getTask();
    }
}
