package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListHead

/** The head of an event's handler registrations in Ktor's Events (a lock-free linked list). */
typealias HandlerList = LockFreeLinkedListHead
