/*
 * A single-method interface that applies an operation to a float array with a float amount and
 * returns nothing.
 */
package unnamed;

public interface FloatArrayOperation {
   void apply(float[] values, float amount);
}
