package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view model that keeps the saved-state handles of a ViewModelStoreOwner, by key.
 */
public final class SavedStateHandles extends ViewModel {
    /**
     * Maps each key to its SavedStateHandleEntry.
     */
    public final Map handles = new LinkedHashMap();
}
