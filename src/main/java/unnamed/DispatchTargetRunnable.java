/*
 * Runnable that defers a call on a DispatchTarget, choosing by its action code which static
 * dispatch method runs.
 */
package unnamed;

public final class DispatchTargetRunnable implements Runnable {
    public final DispatchTarget target;
    public final int action;

    public DispatchTargetRunnable(DispatchTarget target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 1 and 2 go to dispatchAlternate; 3, 0 and any other value go to dispatchDefault.
        switch (action) {
          case 1:
          case 2:
            DispatchTarget.dispatchAlternate(target);
            break;
          case 3:
            DispatchTarget.dispatchDefault(target);
            break;

          case 0:
          default:
            DispatchTarget.dispatchDefault(target);
            break;
        }
    }
}
