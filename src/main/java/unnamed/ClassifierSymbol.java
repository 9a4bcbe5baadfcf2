package unnamed;

/** What a type constructor declares: a class or a type parameter (kotlin-reflect's ClassifierDescriptor). */
public interface ClassifierSymbol {
}
