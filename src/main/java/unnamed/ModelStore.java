package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * A ViewModelStore.
 */
public class ModelStore extends ViewModelStore {
}
