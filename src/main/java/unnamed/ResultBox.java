package unnamed;

/** Reading raw kotlin.Result values from Java. */
public final class ResultBox {
    private ResultBox() {
    }

    /** The exception of a failed raw result, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return RawResult.exceptionOrNull(result);
    }
}
