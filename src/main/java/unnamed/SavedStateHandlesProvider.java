/*
 * Saves and restores SavedStateHandle bundles through a SavedStateRegistry entry.
 * consumeRestoredState reads the registry's bundle once, merges it over any leftover state, and
 * then forces the handles into existence. saveState writes the leftover state plus each live
 * handle's bundle, then clears restored so that the next consume reads the registry again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

public final class SavedStateHandlesProvider implements SavedStateProvider {
    public final LazyValue lazyHandles;
    public final SavedStateRegistry savedStateRegistry;
    public Bundle restoredState;
    public boolean restored;

    public SavedStateHandlesProvider(SavedStateRegistry savedStateRegistry,
                               ViewModelStoreOwner viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.savedStateRegistry = savedStateRegistry;
        // The handles object is built only on the first getValue, which consumeRestoredState
        // triggers.
        this.lazyHandles = new LazyValue(new HandlesFactory(viewModelStoreOwner, 19));
    }

    @Override
    public Bundle saveState() {
        Bundle outputBundle = new Bundle();
        // Restored entries not yet claimed by a handle are carried forward so they survive another
        // save.
        if (this.restoredState != null) {
            outputBundle.putAll(this.restoredState);
        }
        
        SavedStateHandles handlesHolder = (SavedStateHandles) this.lazyHandles.getValue();
        for (Map.Entry entry : (Set<Map.Entry>) handlesHolder.handles.entrySet()) {
            String key = (String) entry.getKey();
            SavedStateHandleEntry handleEntry = (SavedStateHandleEntry) entry.getValue();
            Bundle bundle = handleEntry.provider.saveState();
            // Bundle does not override equals, so only a handle returning the shared Bundle.EMPTY
            // instance is left out.
            if (!Intrinsics.areEqual(bundle, Bundle.EMPTY)) {
                outputBundle.putBundle(key, bundle);
            }
        }
        
        // Clearing restored lets the next consumeRestoredState merge in what the registry holds
        // then.
        this.restored = false;
        return outputBundle;
    }

    /**
     * Does nothing once restored is true, so repeated calls before the next saveState merge only
     * once.
     */
    public final void consumeRestoredState() {
        if (this.restored) {
            return;
        }
        
        // The registry hands this key's bundle back once and returns null when nothing was saved
        // under it.
        Bundle restoredBundle = this.savedStateRegistry.consumeRestoredStateForKey(
            "androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle mergedBundle = new Bundle();
        
        if (this.restoredState != null) {
            mergedBundle.putAll(this.restoredState);
        }
        
        if (restoredBundle != null) {
            // Registry values overwrite leftover entries that share a key.
            mergedBundle.putAll(restoredBundle);
        }
        
        this.restoredState = mergedBundle;
        this.restored = true;
        LazyValue lazy = this.lazyHandles;
        // Forces creation of the handles now that restoredState is ready for them.
        lazy.getValue();
    }
}
