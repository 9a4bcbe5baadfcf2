package unnamed;

/** Lottie's ShapeTrimPath.Type: trim all paths together or each path by itself. */
public enum TrimPathType {
    SIMULTANEOUSLY,
    INDIVIDUALLY
}
