package unnamed;

/** A class of the reflection model (kotlin-reflect's ClassDescriptor), as name lookups return it. */
public interface ClassSymbol {
}
