/*
 * Gives the class symbol for a name inside a container by wrapping storage, container, name,
 * members, annotations and source in a CreatedSymbol that holds them as given. The factory has no
 * instances and keeps no state. Each call builds a new symbol.
 */
package unnamed;

/**
 * Builds the class symbol of an enum entry or nested class (kotlin-reflect's
 * EnumEntrySyntheticClassDescriptor.create).
 */
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static ClassSymbol createDescriptor(StorageImpl storage, Object container, SymbolName name, Object members, Object annotations, Object source) {
        return new CreatedSymbol(storage, container, name, members, annotations, source);
    }

    /** A class symbol built by name within its container. */
    public static final class CreatedSymbol implements ClassSymbol {
        public final StorageImpl storage;
        public final Object container;
        public final SymbolName name;
        public final Object members;
        public final Object annotations;
        public final Object source;

        CreatedSymbol(StorageImpl storage, Object container, SymbolName name, Object members, Object annotations, Object source) {
            this.storage = storage;
            this.container = container;
            this.name = name;
            this.members = members;
            this.annotations = annotations;
            this.source = source;
        }

        @Override
        public String toString() {
            // Only the name shapes the text, so two symbols with equal names print alike.
            return "class " + name;
        }
    }
}
