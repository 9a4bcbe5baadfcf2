package unnamed;

/**
 * An HTTP call (Ktor HttpClientCall): its client, request and response; getResponseContent() gives
 * the response content, getAllowDoubleReceive() tells whether the body may be received more than
 * once.
 */
public abstract class HttpClientCall {
    public final HttpClient client;
    public HttpRequest request;
    public HttpResponse response;

    protected HttpClientCall(HttpClient client) {
        this.client = client;
    }

    public abstract Object getResponseContent();

    public boolean getAllowDoubleReceive() {
        return false;
    }
}
