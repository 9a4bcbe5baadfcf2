package unnamed

import kotlinx.coroutines.CoroutineScope

/** kotlinx-coroutines CoroutineScope. */
typealias tv0 = CoroutineScope
