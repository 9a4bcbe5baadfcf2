package unnamed;

/**
 * Marker for function types, as kotlin.Function.
 */
public interface qx2<R> extends kotlin.Function<R> {
}
