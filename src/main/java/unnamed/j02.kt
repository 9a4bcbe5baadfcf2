package unnamed

import kotlinx.coroutines.flow.Flow

/** kotlinx-coroutines Flow of untyped values. */
typealias j02 = Flow<Any?>
