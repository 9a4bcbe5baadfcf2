package unnamed;

/** A property of the reflection model (kotlin-reflect's PropertyDescriptor), found by its name. */
public interface PropertyRef {
    SymbolName getName();
}
