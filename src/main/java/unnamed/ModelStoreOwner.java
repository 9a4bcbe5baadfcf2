package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * A ViewModelStoreOwner whose store is a ModelStore.
 */
public interface ModelStoreOwner extends ViewModelStoreOwner {
    @Override
    ModelStore getViewModelStore();
}
