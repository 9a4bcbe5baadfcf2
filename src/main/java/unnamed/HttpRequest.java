package unnamed;

/**
 * The request of an HTTP call (Ktor HttpRequest).
 */
public interface HttpRequest {
}
