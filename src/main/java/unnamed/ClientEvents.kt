package unnamed

import io.ktor.events.EventDefinition

/**
 * Ktor's event monitor of a client (Events): [handlers] holds the registered handler list of each
 * event definition; [receiveFailed] is the client's HttpResponseReceiveFailed event.
 */
class ClientEvents {
    @JvmField
    val handlers: MutableMap<EventDefinition<*>, HandlerList> = java.util.concurrent.ConcurrentHashMap()

    companion object {
        @JvmField
        val receiveFailed: EventDefinition<Any?> = EventDefinition()
    }
}
