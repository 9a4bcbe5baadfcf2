package unnamed;

/** A simple name of the reflection model (kotlin-reflect's Name). Equal when the text is equal. */
public final class SymbolName {
    private final String name;

    public SymbolName(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SymbolName && ((SymbolName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
