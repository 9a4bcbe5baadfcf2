package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.tasks.Task;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    public static MessengerIpcClient e;
    public Object d;
    public int a;
    public final Object c;
    public final Object b;

    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        d = new IpcConnection(this);
        a = 1;
        this.c = executor;
        // The application context is kept so the process-wide singleton does not hold a
        // shorter-lived context.
        b = context.getApplicationContext();
    }

    /**
     * This form fills b, a, c and d with a UUID, a number, bytes and a UUID array. b(...) casts d
     * to IpcConnection, so it needs the other constructor.
     */
    public MessengerIpcClient(UUID uuid, int number, byte[] bytes, UUID[] uuids) {
        this.b = uuid;
        this.a = number;
        this.c = bytes;
        this.d = uuids;
    }

    /**
     * Lazily creates one shared client. Its one-thread scheduled pool is wrapped so its
     * configuration cannot be changed.
     */
    public static synchronized MessengerIpcClient a(Context context) {
        if (e == null) {
            zze.zza();
            e = new MessengerIpcClient(context,
                    Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1,
                    new LabeledThreadFactory("MessengerIpcClient"))));
        }
        return e;
    }

    public final synchronized Task b(IpcRequest request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String s = String.valueOf(request);
            int length = s.length();
            // The extra 9 is the length of "Queueing ".
            Log.d("MessengerIpcClient", new StringBuilder(length + 9).append("Queueing ").append(s).toString());
        }
        // A connection that no longer accepts requests is replaced by a fresh one.
        if (!((IpcConnection) this.d).tryEnqueue(request)) {
            IpcConnection connection = new IpcConnection(this);
            this.d = connection;
            connection.tryEnqueue(request);
        }
        // The task is returned whichever connection took the request.
        return request.taskSource.getTask();
    }
}
