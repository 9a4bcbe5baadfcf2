package unnamed;

import java.util.Arrays;

/**
 * The builder DoubleArraySerializer reads into: buffer holds the elements, size how many are set.
 */
public final class DoubleArrayBuilder extends ArrayBuilder {
    public double[] buffer = new double[0];
    public int size;

    @Override
    public void ensureCapacity(int capacity) {
        if (this.buffer.length < capacity) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(capacity, this.buffer.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(this.buffer, this.size);
    }
}
