package unnamed;

/**
 * The response of a saved call (Ktor SavedHttpResponse): the original response with its body read
 * into memory.
 */
public final class SavedHttpResponse implements HttpResponse {
    public final HttpClientCall call;
    public final byte[] body;
    public final HttpResponse origin;

    public SavedHttpResponse(HttpClientCall call, byte[] body, HttpResponse origin) {
        this.call = call;
        this.body = body;
        this.origin = origin;
    }
}
