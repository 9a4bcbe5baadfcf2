package unnamed;

/** Nothing found in the binary classes yet; the Java class is tried next (SyntheticClass). */
public final class PendingComputation extends LookupResult {
    public static final PendingComputation INSTANCE = new PendingComputation();

    private PendingComputation() {
    }
}
