package unnamed;

/**
 * Sends a request and gives back its call (Ktor's HttpSend Sender); a suspending call, with its
 * continuation as the last argument.
 */
public interface RequestHandler {
    Object handle(RequestContext requestContext, CoroutineResumer continuation);
}
