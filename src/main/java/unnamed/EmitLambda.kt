package unnamed

public class EmitLambda(private val handler: NoticeHandler<Notice>) {

    /**
     * Passes [notice] on to [handler].
     */
    public suspend fun emit(notice: Notice) {
        // Any exception thrown by the handler propagates to the caller unchanged.
        handler.handle(notice)
    }
}
