package unnamed;

/**
 * An item whose count sizes the arrays an ArrayFactory builds.
 */
public final class ArrayItem {
}
