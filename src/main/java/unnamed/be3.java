package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle.LifecycleOwner under its shrunk name (Java callers: PowerMenuBuilder.listener). */
public interface be3 extends LifecycleOwner {
}
