package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx-coroutines FlowCollector of untyped values. */
typealias l02 = FlowCollector<Any?>
