package unnamed;

import io.ktor.utils.io.ByteChannelCtorKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A call whose response body was read into memory (Ktor SavedHttpCall).
 */
public final class SavedHttpCall extends HttpClientCall {
    public final byte[] body;
    public final boolean oneShot;

    public SavedHttpCall(HttpClient client, HttpRequest requestData, HttpResponse responseData, byte[] body) {
        super(client);
        Intrinsics.checkNotNullParameter(client, "client");
        this.body = body;
        this.request = new SavedHttpRequest(this, requestData);
        this.response = new SavedHttpResponse(this, body, responseData);
        // Every instance is one-shot, so getAllowDoubleReceive always returns true.
        this.oneShot = true;
    }

    @Override // unnamed.HttpClientCall
    public final Object getResponseContent() {
        // The body array is stored without copying and passed through ByteReadChannel on each call.
        return ByteChannelCtorKt.ByteReadChannel(this.body);
    }

    @Override // unnamed.HttpClientCall
    public final boolean getAllowDoubleReceive() {
        return this.oneShot;
    }
}
