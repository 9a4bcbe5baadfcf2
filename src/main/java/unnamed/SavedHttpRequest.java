package unnamed;

/**
 * The request of a saved call (Ktor SavedHttpRequest): the original request, now owned by the
 * saved call.
 */
public final class SavedHttpRequest implements HttpRequest {
    public final HttpClientCall call;
    public final HttpRequest origin;

    public SavedHttpRequest(HttpClientCall call, HttpRequest origin) {
        this.call = call;
        this.origin = origin;
    }
}
