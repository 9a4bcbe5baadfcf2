package unnamed;

/**
 * An HTTP client (Ktor HttpClient) that calls belong to.
 */
public class HttpClient {
}
