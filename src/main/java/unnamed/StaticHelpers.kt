package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Small factories shared by view models. */
object StaticHelpers {
    @JvmStatic
    fun <T> mutableStateFlow(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
}
