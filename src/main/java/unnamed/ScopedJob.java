package unnamed;

/** The job of a scoped coroutine such as coroutineScope or withContext (kotlinx's ScopeCoroutine). */
public interface ScopedJob extends CoroutineJob {
}
