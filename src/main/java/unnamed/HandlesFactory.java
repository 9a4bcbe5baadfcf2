/*
 * Supplies a SavedStateHandles view model from the owner's ViewModelStore under a fixed key.
 * ViewModelProvider returns the instance already stored under that key and calls the inline
 * factory only when none exists. So repeated invoke calls for one owner share a single instance.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

/**
 * Gets the owner's SavedStateHandles view model, creating it on first use.
 */
public final class HandlesFactory implements Function0<SavedStateHandles> {
    public final ViewModelStoreOwner owner;
    public final int kind;

    public HandlesFactory(ViewModelStoreOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public SavedStateHandles invoke() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new SavedStateHandles();
            }
        };
        // The store is keyed by this string, so any caller using the same key on the same owner
        // gets the same instance.
        return new ViewModelProvider(this.owner, factory)
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandles.class);
    }
}
