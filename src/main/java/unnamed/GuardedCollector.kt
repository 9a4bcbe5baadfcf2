package unnamed

public class GuardedCollector(private val mode: Int, private val owner: ResponseValidator) {

    /**
     * Runs the interceptor selected by [mode].
     */
    @Suppress("UNCHECKED_CAST")
    public suspend fun invoke(first: Any, second: Any): Any = when (mode) {
        // The mode decides the argument types; a mismatched pair throws ClassCastException here.
        0 -> collectFirst(first as InterceptContext<Any, RequestBuilder>, second)
        1 -> collectSecond(first as InterceptContext<ResponseContainer, ClientCall>, second as ResponseContainer)
        else -> collectThird(first as CallSender, second as RequestBuilder)
    }

    /**
     * Stores the default attribute on the request and proceeds; a failure is
     * reported to [owner] together with the request and then rethrown.
     */
    public suspend fun collectFirst(source: InterceptContext<Any, RequestBuilder>, value: Any) {
        try {
            source.context.attributes.computeIfAbsent(ValidatorKeys.attributeKey, IndexedLambda(owner, 28))
            source.proceedWith(value)
        } catch (e: Throwable) {
            // The unwrapped error, not e, is both reported and rethrown.
            val error = ExceptionUtils.unwrapCancellation(e)
            val handler = source.context
            owner.handleException(error, BuiltRequest(handler))
            // Reporting to owner does not swallow the failure; the caller still receives it.
            throw error
        }
    }

    /**
     * Proceeds with the response; a failure is reported to [owner] together
     * with the call's request and then rethrown.
     */
    public suspend fun collectSecond(source: InterceptContext<ResponseContainer, ClientCall>, flow: ResponseContainer) {
        try {
            source.proceedWith(flow)
        } catch (e: Throwable) {
            val error = ExceptionUtils.unwrapCancellation(e)
            val throwableError = source.context.request
            owner.handleException(error, throwableError)
            throw error
        }
    }

    /**
     * Executes the request and lets [owner] validate the response before
     * returning the call.
     */
    public suspend fun collectThird(source: CallSender, value: RequestBuilder): ClientCall {
        val result = source.execute(value)
        // The call is returned only after validateResponse completes; anything it throws
        // propagates instead.
        owner.validateResponse(result.response)
        return result
    }
}
