package unnamed;

/** One response validator registered on a ValidatorConfig; kind selects which check it makes. */
public final class ValidatorEntry {
    public final int kind;
    public final Object captured;

    public ValidatorEntry(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
