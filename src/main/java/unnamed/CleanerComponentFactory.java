/*
 * Builds a cleaner registry as a Firebase component and starts a daemon thread, named
 * MlKitCleaner, that shares the registry's reference queue and reference set.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanerComponentFactory implements ComponentFactory {
   public static final CleanerComponentFactory INSTANCE = new CleanerComponentFactory();

   @Override
   public final Object create(ComponentContainer container) {
      CleanerRegistry registry = new CleanerRegistry();
      CleanupTask task = CleanupTask.INSTANCE;
      ReferenceQueue queue = registry.queue;
      Set references = registry.references;
      // A weak reference to the registry itself is registered first, on the same queue and set,
      // with the shared cleanup task.
      references.add(new WeakCleanupRef(registry, queue, references, task));
      DispatchRunnable runnable = new DispatchRunnable(queue, references, 7);
      Thread thread = new Thread(runnable, "MlKitCleaner");
      // As a daemon thread it does not keep the process alive.
      thread.setDaemon(true);
      thread.start();
      return registry;
   }
}
