package unnamed;

/**
 * A guideline (ConstraintLayout core's Guideline): placed relativeBegin from the parent's start,
 * relativeEnd from its end, or at relativePercent of its size; -1 means unset. Orientation 1 is a
 * vertical guideline, positioned horizontally.
 */
public class BarrierWidget extends ConstraintWidget {
    public int relativeBegin = -1;
    public int relativeEnd = -1;
    public float relativePercent = -1f;
    public int orientation;
}
