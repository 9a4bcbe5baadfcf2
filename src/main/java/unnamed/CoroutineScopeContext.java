package unnamed;

/**
 * The screen a list scroll callback works for: its lifecycle scope runs the callback's delayed tasks.
 */
public interface CoroutineScopeContext extends LifecycleScopeOwner {
}
