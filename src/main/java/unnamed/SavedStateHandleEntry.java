package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

/**
 * A saved-state handle with the provider that writes its state.
 */
public final class SavedStateHandleEntry {
    public final SavedStateHandle handle;
    public final SavedStateProvider provider;

    public SavedStateHandleEntry(SavedStateHandle handle) {
        this.handle = handle;
        this.provider = handle.savedStateProvider();
    }
}
