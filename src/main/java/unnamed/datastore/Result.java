package unnamed.datastore;

/**
 * The state a value holder is in (as androidx.datastore.core.State, which is internal there): the
 * base of the failure variants Failure and FinalFailure. It lives outside package unnamed because a
 * class Result there would hide kotlin.Result from that package's Kotlin files; Java callers import it.
 */
public abstract class Result {
    protected Result() {
    }
}
