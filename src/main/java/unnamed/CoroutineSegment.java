/*
 * Concrete segment with no behaviour of its own; it passes initialCapacity to SegmentBase.
 */
package unnamed;

public final class CoroutineSegment extends SegmentBase implements SegmentInterface {
    public CoroutineSegment(int initialCapacity) {
        super(initialCapacity);
    }
}
