package unnamed;

/** A continuation as the compiled suspend lambdas pass it on (kotlin.coroutines.Continuation). */
public interface ContinuationHandle {
}
