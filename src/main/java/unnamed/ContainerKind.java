/*
 * Container kinds, each carrying a list flag that is true only for VECTOR and PACKED_VECTOR.
 */
package unnamed;

public enum ContainerKind {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    private final boolean isList;

    ContainerKind(boolean isList) {
        this.isList = isList;
    }

    public boolean isList() {
        return isList;
    }
}
