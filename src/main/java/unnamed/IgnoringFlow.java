/*
 * Collects the upstream flow through a SessionFlowCollector built around the caller's collector
 * with 0 as its second argument. When upstream suspends, collect() passes the suspension marker
 * back so the coroutine can resume later, and otherwise it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through a {@link SessionFlowCollector} that wraps the given collector.
 */
public final class IgnoringFlow implements Flow {

    public final Flow upstream;


    public IgnoringFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        SessionFlowCollector collector = new SessionFlowCollector(flowCollector, 0);

        Object result = upstream.collect(collector, continuation);

        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : unit;
    }

}
