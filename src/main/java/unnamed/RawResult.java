package unnamed;

/**
 * Reading raw kotlin.Result values from Java (kotlin.Result's exceptionOrNull). It lives outside
 * package unnamed because a class Result there would hide kotlin.Result from that package's
 * Kotlin files; Java callers import it.
 */
public final class RawResult {
    private RawResult() {
    }

    /** The exception of a failed raw result, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** Same as exceptionOrNull. */
    public static Throwable of(Object result) {
        return exceptionOrNull(result);
    }
}
