package unnamed;

/** Coil's Scale (coil.size.Scale): how an image fits its target, filling it or fitting inside. */
public enum ce5 {
    FILL,
    FIT
}
