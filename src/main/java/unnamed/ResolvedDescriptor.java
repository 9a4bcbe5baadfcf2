package unnamed;

/** A class found and deserialized (Found). */
public final class ResolvedDescriptor extends LookupResult {
    public final ClassSymbol descriptor;

    public ResolvedDescriptor(ClassSymbol descriptor) {
        this.descriptor = descriptor;
    }
}
