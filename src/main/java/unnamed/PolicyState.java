package unnamed;

/** A selection that is either complete or not (Material's DateSelector.isSelectionComplete). */
public interface PolicyState {
    boolean isEnabled();
}
