/*
 * Wraps an upstream flow so that collecting it goes through a DistinctCollector. That collector
 * receives this flow, a fresh ValueRef and the downstream collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DistinctFlow implements Flow {
    public final Function2 comparator;
    public final Flow upstream;
    public final Function1 keySelector;

    /**
     * The only constructor fixes the key selector to IdentitySelector and the comparator to
     * DefaultComparator.
     */
    public DistinctFlow(Flow flow) {
        IdentitySelector identitySelector = IdentitySelector.INSTANCE;
        DefaultComparator defaultComparator = DefaultComparator.INSTANCE;
        this.upstream = flow;
        this.keySelector = identitySelector;
        this.comparator = defaultComparator;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation coroutineResumer) {
        // A new ValueRef per collect call keeps state from one collection out of another; it
        // starts at BundleFactory.UNINITIALIZED.
        ValueRef valueRef = new ValueRef();
        valueRef.value = BundleFactory.UNINITIALIZED;
        DistinctCollector distinctCollector = new DistinctCollector(this, valueRef, flowCollector);
        Object collect = this.upstream.collect(distinctCollector, coroutineResumer);

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // If the upstream suspended, the COROUTINE_SUSPENDED marker must be passed back so the
        // caller waits to be resumed; otherwise collection has finished and Unit is returned.
        if (collect == coroutineSingletons) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
