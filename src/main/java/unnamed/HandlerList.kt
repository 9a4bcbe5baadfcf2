package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.internal.LockFreeLinkedListNode

/** The head of an event's handler registrations in Ktor's Events (a lock-free linked list). */
typealias HandlerList = LockFreeLinkedListHead

/** One handler registered for an event (Ktor's Events.HandlerRegistration): a node of its [HandlerList]. */
@OptIn(InternalCoroutinesApi::class)
class HandlerRegistration(@JvmField val handler: (Any?) -> Unit) : LockFreeLinkedListNode()
