package unnamed

/** Receives the values of a flow (kotlinx.coroutines.flow.FlowCollector). */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
