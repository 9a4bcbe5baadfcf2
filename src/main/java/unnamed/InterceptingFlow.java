/*
 * Places one interceptor in a request chain. handle gives the interceptor the next handler, the
 * request context and the continuation, and the interceptor decides whether and how to call next.
 * The interceptor must not be null, but next is not checked.
 */
package unnamed;

public final class InterceptingFlow implements RequestHandler {
    public final ClickListener interceptor;
    public final RequestHandler next;

    public InterceptingFlow(ClickListener clickListener, RequestHandler requestHandler) {
        Checks.checkParameter(clickListener, "interceptor");
        this.interceptor = clickListener;
        this.next = requestHandler;
    }

    @Override
    public final Object handle(RequestContext requestContext, CoroutineResumer coroutineResumer) {
        return this.interceptor.intercept(this.next, requestContext, coroutineResumer);
    }
}
