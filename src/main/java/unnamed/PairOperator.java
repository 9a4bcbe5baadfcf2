/*
 * A Combiner that merges two FlowValue inputs into one FlowResult.
 */
package unnamed;

public interface PairOperator extends Combiner {
    FlowResult combine(FlowValue flowValue, FlowValue flowValue2);
}
