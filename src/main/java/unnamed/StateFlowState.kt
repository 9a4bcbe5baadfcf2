package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The flow itself, read as state: `flow.state.value` is its current value. */
val <T> StateFlow<T>.state: StateFlow<T>
    get() = this
