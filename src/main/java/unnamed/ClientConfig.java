package unnamed;

/**
 * The HTTP client whose settings the plugins read.
 */
public class ClientConfig {
    /**
     * Whether responses outside 2xx make the call fail.
     */
    public boolean expectSuccess = true;

    /** The request pipeline's interceptors (HttpClient.requestPipeline). */
    public final ClientPipeline attributes = new ClientPipeline();

    /** The response pipeline's interceptors (HttpClient.responsePipeline). */
    public final ClientPipeline pipeline = new ClientPipeline();
}
