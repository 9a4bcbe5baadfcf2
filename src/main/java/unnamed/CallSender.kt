package unnamed

/**
 * Sends a request and gives back its call (Ktor's HttpSend Sender), for requests built in a
 * [RequestBuilder].
 */
fun interface CallSender {
    suspend fun execute(request: RequestBuilder): ClientCall
}
