package unnamed;

/** The job element of a coroutine context (kotlinx's Job) and the job it is a child of. */
public interface CoroutineJob extends ContextElement {
    CoroutineJob getParent();
}
