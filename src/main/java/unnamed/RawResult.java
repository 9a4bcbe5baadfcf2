package unnamed;

/**
 * Reading raw kotlin.Result values from Java (kotlin.Result's exceptionOrNull). It is not named
 * Result because a class Result in package unnamed would hide kotlin.Result from that package's
 * Kotlin files.
 */
public final class RawResult {
    private RawResult() {
    }

    /** The exception of a failed raw result, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
