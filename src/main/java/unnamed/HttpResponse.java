package unnamed;

/**
 * The response of an HTTP call (Ktor HttpResponse).
 */
public interface HttpResponse {
}
