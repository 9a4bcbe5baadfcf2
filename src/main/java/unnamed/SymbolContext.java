package unnamed;

/** The context deserialized descriptors are built in (kotlin-reflect's DeserializationContext). */
public class SymbolContext {
    public Components components;
}
