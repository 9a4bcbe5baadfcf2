package unnamed;

import io.ktor.utils.io.ByteChannelCtorKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClientStream extends gk2 {
    public final byte[] body;
    public final boolean oneShot;

    public ClientStream(ek2 client, tl2 requestData, am2 responseData, byte[] body) {
        super(client);
        Intrinsics.checkNotNullParameter(client, "client");
        this.body = body;
        this.b = new nd5(this, requestData);
        this.c = new od5(this, body, responseData);
        // Every instance is one-shot, so c always returns true.
        this.oneShot = true;
    }

    @Override // unnamed.gk2
    public final Object f() {
        // The body array is stored without copying and passed through ByteReadChannel on each call.
        return ByteChannelCtorKt.ByteReadChannel(this.body);
    }

    @Override // unnamed.gk2
    public final boolean c() {
        return this.oneShot;
    }
}
