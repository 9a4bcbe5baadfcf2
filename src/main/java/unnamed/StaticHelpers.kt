package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Small factories shared by view models. */
object StaticHelpers {
    @JvmStatic
    fun <T> mutableStateFlow(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)

    /** A billing log entry: where ([reason]) an [operation] failed, with its result. */
    @JvmStatic
    fun billingLogEntry(reason: Int, operation: Int, result: BillingResult): BillingLogEntry =
        BillingLogEntry(reason, operation, result)
}
