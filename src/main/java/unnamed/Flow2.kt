package unnamed

/** A channel of values that is iterated and sent to (kotlinx.coroutines.channels.Channel). */
typealias Flow2 = kotlinx.coroutines.channels.Channel<Any?>
