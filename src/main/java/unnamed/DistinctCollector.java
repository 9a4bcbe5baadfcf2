package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of DistinctFlow: passes a value downstream only when its key differs from the key of
 * the last value passed (or none was passed yet), and remembers that key.
 */
public final class DistinctCollector implements FlowCollector {
    public final DistinctFlow flow;
    public final ValueRef previousKey;
    public final FlowCollector downstream;

    public DistinctCollector(DistinctFlow flow, ValueRef previousKey, FlowCollector downstream) {
        this.flow = flow;
        this.previousKey = previousKey;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object key = this.flow.keySelector.invoke(value);
        Object previous = this.previousKey.value;
        if (previous == BundleFactory.UNINITIALIZED || !((Boolean) this.flow.comparator.invoke(previous, key))) {
            this.previousKey.value = key;
            return this.downstream.emit(value, continuation);
        }
        return Unit.INSTANCE;
    }
}
