package unnamed;

/** Reading a raw kotlin.Result from Java: the exception of a failure, null for a success. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return RawResult.exceptionOrNull(result);
    }
}
