package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One edge position being solved (ConstraintLayout core's analyzer DependencyNode): it is resolved
 * from its targets (their value plus margin) or by its run when delegated, and then lets its
 * dependents resolve in turn.
 */
public class ConstraintAnchor {
    public final BaseConstraintRule run;
    public final List targets = new ArrayList();
    public final List dependencies = new ArrayList();
    public boolean readyToSolve;
    public boolean resolved;
    public boolean delegated;
    public int margin;
    public int value;

    public ConstraintAnchor(BaseConstraintRule run) {
        this.run = run;
    }

    /** Fixes the position and tells the dependents. */
    public void resolve(int value) {
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Object dependency : this.dependencies) {
            ((ConstraintAnchor) dependency).update();
        }
    }

    /** Called when a target resolved: once all have, resolves from the first (or lets the run do it). */
    public void update() {
        for (Object target : this.targets) {
            if (!((ConstraintAnchor) target).resolved) {
                return;
            }
        }
        this.readyToSolve = true;
        if (this.delegated) {
            this.run.apply(new LinearSystem(this));
        } else if (!this.resolved && !this.targets.isEmpty()) {
            resolve(((ConstraintAnchor) this.targets.get(0)).value + this.margin);
        }
    }

    public void clear() {
        this.targets.clear();
        this.dependencies.clear();
        this.resolved = false;
        this.readyToSolve = false;
        this.value = 0;
    }
}
