package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle owner whose lifecycle scope runs the delayed tasks started for it.
 */
public interface LifecycleScopeOwner extends LifecycleOwner {
}
