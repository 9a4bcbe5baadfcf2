/*
 * Tracks a computation's progress: not started, running, or flagged as re-entering itself.
 */
package unnamed;

public enum ComputeState {
    NOT_COMPUTED,
    COMPUTING,
    RECURSION_WAS_DETECTED
}
