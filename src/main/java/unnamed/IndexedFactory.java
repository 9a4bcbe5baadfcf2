package unnamed;

/**
 * An R8-merged factory: one class for several small factories, told apart by the index it is built
 * with (Config.DEFAULT uses index 17).
 */
public final class IndexedFactory {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }
}
