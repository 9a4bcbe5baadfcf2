package unnamed;

/**
 * What changed when a run is asked to apply (ConstraintLayout core's analyzer Dependency): the
 * position that resolved.
 */
public final class LinearSystem {
    public final ConstraintAnchor source;

    public LinearSystem(ConstraintAnchor source) {
        this.source = source;
    }
}
