package unnamed;

/** The binary file is not a class, so there is no result (NotFound). */
public final class NoResult extends LookupResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
