package unnamed;

/** No source element (kotlin-reflect's SourceElement.NO_SOURCE). */
public final class NoSource {
    public static final NoSource INSTANCE = new NoSource();

    private NoSource() {
    }
}
