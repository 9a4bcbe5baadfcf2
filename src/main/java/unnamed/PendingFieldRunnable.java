/*
 * Runnable that acts on a StateHolder according to kind: kind 0 promotes pending to current, and
 * any other kind clears pending. The order matters, because running the clearing task first makes
 * a later kind 0 run copy null into current.
 */
package unnamed;

public final class PendingFieldRunnable implements Runnable {

    public final int kind;
    public final StateHolder holder;

    public PendingFieldRunnable(StateHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StateHolder stateHolder = this.holder;
                // pending is copied into current and not cleared, so both fields then refer to the
                // same value.
                stateHolder.current = stateHolder.pending;
                break;
            default:
                this.holder.pending = null;
                break;
        }
    }
}
