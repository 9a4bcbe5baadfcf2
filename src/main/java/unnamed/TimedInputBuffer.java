/*
 * Base input buffer extended with one public long field, timeUs, built with the given padding
 * size.
 */
package unnamed;

public final class TimedInputBuffer extends BaseInputBuffer {

    public long timeUs;

    public TimedInputBuffer(int paddingSize) {
        super(paddingSize);
    }
}
