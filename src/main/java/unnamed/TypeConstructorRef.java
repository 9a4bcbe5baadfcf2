package unnamed;

/** The constructor of a type (kotlin-reflect's TypeConstructor) and the classifier it declares. */
public interface TypeConstructorRef {
    ClassifierSymbol getDescriptor();
}
