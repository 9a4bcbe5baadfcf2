package unnamed;

/**
 * A request on its way to being sent (Ktor's HttpRequestBuilder as the send chain passes it on).
 */
public class RequestContext {
}
