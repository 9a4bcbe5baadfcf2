package unnamed;

/**
 * The HTTP client whose settings the plugins read.
 */
public class ClientConfig {
    /**
     * Whether responses outside 2xx make the call fail.
     */
    public boolean expectSuccess = true;
}
