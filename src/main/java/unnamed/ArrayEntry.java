package unnamed;

/**
 * An entry of the typed arrays an ArrayFactory builds.
 */
public final class ArrayEntry {
}
