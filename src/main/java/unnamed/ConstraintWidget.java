package unnamed;

/**
 * A widget being laid out (ConstraintLayout core's ConstraintWidget): its parent, its horizontal and
 * vertical runs and its solved position.
 */
public class ConstraintWidget {
    public ConstraintWidget parent;
    public final BaseConstraintRule horizontalRun = new AxisRun(this);
    public final BaseConstraintRule verticalRun = new AxisRun(this);
    public int x;
    public int y;

    /** A plain run along one axis: its positions resolve from their targets. */
    static final class AxisRun extends BaseConstraintRule {
        AxisRun(ConstraintWidget widget) {
            super(widget);
        }

        @Override
        public void apply(LinearSystem system) {
        }

        @Override
        public void addToSolver() {
        }

        @Override
        public void clear() {
            this.start.clear();
            this.end.clear();
        }

        @Override
        public boolean isFinished() {
            return this.start.resolved && this.end.resolved;
        }

        @Override
        public void updateFromSolver() {
        }
    }
}
