/*
 * Resolves the start anchor of a widget, cast to BarrierWidget, to a position relative to its
 * parent. addToSolver links start to the parent's start or end anchor on one axis and makes the
 * widget's own start and end anchors depend on it. apply computes the value once the target is
 * ready, and updateFromSolver copies it into the widget's x or y.
 */
package unnamed;

public final class ChainAnchorRule extends BaseConstraintRule {
    public ChainAnchorRule(ConstraintWidget widget) {
        super(widget);
    }

    @Override
    public final void apply(LinearSystem system) {
        // Nothing happens until the anchor is ready, and an already resolved anchor keeps its
        // value. The first target must exist, as added by addToSolver.
        ConstraintAnchor constraintAnchor = this.start;
        if (!constraintAnchor.readyToSolve || constraintAnchor.resolved) {
            return;
        }
        ConstraintAnchor target = (ConstraintAnchor) constraintAnchor.targets.get(0);
        BarrierWidget barrierWidget = (BarrierWidget) this.widget;
        // Scales the target value by relativePercent and rounds half up: 400 * 0.25 + 0.5 = 100.5,
        // truncated to 100.
        constraintAnchor.resolve((int) ((target.value * barrierWidget.relativePercent) + 0.5f));
    }

    @Override
    public final void addToSolver() {
        ConstraintWidget constraintWidget = this.widget;
        BarrierWidget barrierWidget = (BarrierWidget) constraintWidget;
        int relativeBegin = barrierWidget.relativeBegin;
        int relativeEnd = barrierWidget.relativeEnd;
        int orientation = barrierWidget.orientation;
        ConstraintAnchor constraintAnchor = this.start;
        // Orientation 1 uses the parent's horizontal run and any other value its vertical run.
        // Within each, relativeBegin takes precedence over relativeEnd, and -1 means the offset is
        // unset.
        if (orientation == 1) {
            if (relativeBegin != -1) {
                constraintAnchor.targets.add(constraintWidget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependencies.add(constraintAnchor);
                constraintAnchor.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                constraintAnchor.targets.add(constraintWidget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(constraintAnchor);
                // The margin is negated so the offset counts back from the parent's end.
                constraintAnchor.margin = -relativeEnd;
            } else {
                // With neither offset set, the anchor is only flagged delegated and targets the
                // parent's end with no margin.
                constraintAnchor.delegated = true;
                constraintAnchor.targets.add(constraintWidget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(constraintAnchor);
            }
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
            return;
        }
        if (relativeBegin != -1) {
            constraintAnchor.targets.add(constraintWidget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependencies.add(constraintAnchor);
            constraintAnchor.margin = relativeBegin;
        } else if (relativeEnd != -1) {
            constraintAnchor.targets.add(constraintWidget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(constraintAnchor);
            constraintAnchor.margin = -relativeEnd;
        } else {
            constraintAnchor.delegated = true;
            constraintAnchor.targets.add(constraintWidget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(constraintAnchor);
        }
        addDependency(this.widget.verticalRun.start);
        addDependency(this.widget.verticalRun.end);
    }

    /**
     * Links both ways: the given anchor lists start as a target, and start lists it as a
     * dependency.
     */
    public final void addDependency(ConstraintAnchor constraintAnchor) {
        ConstraintAnchor ownAnchor = this.start;
        ownAnchor.dependencies.add(constraintAnchor);
        constraintAnchor.targets.add(ownAnchor);
    }

    @Override
    public final void clear() {
        start.clear();
    }

    @Override
    public final boolean isFinished() {
        return false;
    }

    @Override
    public final void updateFromSolver() {
        ConstraintWidget constraintWidget = this.widget;
        int orientation = ((BarrierWidget) constraintWidget).orientation;
        ConstraintAnchor constraintAnchor = this.start;
        // Orientation 1 writes the resolved value to x, matching the horizontal run chosen in
        // addToSolver; any other value writes y.
        if (orientation == 1) {
            constraintWidget.x = constraintAnchor.value;
        } else {
            constraintWidget.y = constraintAnchor.value;
        }
    }
}
