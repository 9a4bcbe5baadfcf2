package unnamed;

public abstract class CoroutineContinuations {
    /**
     * Holds the fully qualified name of the Kotlin experimental Continuation type.
     */
    public static final w22 continuationType = new w22("kotlin.coroutines.experimental.Continuation");
}
