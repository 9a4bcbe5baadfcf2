package unnamed;

/**
 * The solving of one widget along one axis (ConstraintLayout core's analyzer WidgetRun): its start
 * and end positions and the steps the solver runs.
 */
public abstract class BaseConstraintRule {
    public final ConstraintWidget widget;
    public final ConstraintAnchor start = new ConstraintAnchor(this);
    public final ConstraintAnchor end = new ConstraintAnchor(this);

    public BaseConstraintRule(ConstraintWidget widget) {
        this.widget = widget;
    }

    /** A position this run depends on changed. */
    public abstract void apply(LinearSystem system);

    /** Links the run's positions to the ones they follow. */
    public abstract void addToSolver();

    public abstract void clear();

    public abstract boolean isFinished();

    /** Writes the solved positions back to the widget. */
    public abstract void updateFromSolver();
}
