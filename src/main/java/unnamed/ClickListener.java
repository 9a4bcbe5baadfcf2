package unnamed;

/**
 * A three-argument callback (kotlin's Function3 as the compiled lambdas implement it). Its other
 * entry points serve the callers that see it as a suspending step (invokeCase with the
 * continuation last), a progress listener (onChunk) or a request interceptor (intercept).
 */
public interface ClickListener {
    /** Implementers override this or invokeCase; each defaults to the other. */
    default Object invoke(Object first, Object second, Object third) {
        return invokeCase(first, second, third);
    }

    default Object invokeCase(Object first, Object second, Object completion) {
        return invoke(first, second, completion);
    }

    default void onChunk(long bytesSent, long total) {
        invoke(bytesSent, total, null);
    }

    default Object intercept(Object next, Object context, CoroutineResumer continuation) {
        return invoke(next, context, continuation);
    }

    /** A settings switch's entry point: (checked, icon card, setting key) (ActionClickListener kind 3). */
    default Object onToggle(Object checked, Object iconCard, Object key) {
        return invoke(checked, iconCard, key);
    }
}
