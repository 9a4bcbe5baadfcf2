package unnamed;

/** Class ids of descriptors (kotlin-reflect's DescriptorUtilsKt.getClassId). */
public final class DescriptorIds {
    private DescriptorIds() {
    }

    /** The id of a class symbol that knows it; null for one that does not. */
    public static ClassIdentifier classIdOf(ClassSymbol symbol) {
        return symbol instanceof IdentifiedSymbol ? ((IdentifiedSymbol) symbol).classId() : null;
    }

    /** A class symbol that knows its id. */
    public interface IdentifiedSymbol extends ClassSymbol {
        ClassIdentifier classId();
    }
}
