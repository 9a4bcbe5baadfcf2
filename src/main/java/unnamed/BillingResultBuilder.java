package unnamed;

/**
 * Builds a billing result (kz): its response code and debug message.
 */
public final class BillingResultBuilder {
    public int responseCode;
    public String debugMessage;

    public kz build() {
        kz result = new kz();
        result.a = responseCode;
        result.b = debugMessage;
        return result;
    }
}
