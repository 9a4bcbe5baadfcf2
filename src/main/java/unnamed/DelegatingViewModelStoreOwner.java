/*
 * Hands out the delegate's view model store; delegate must be assigned before getViewModelStore is
 * called, or the call throws NullPointerException.
 */
package unnamed;

public final class DelegatingViewModelStoreOwner extends ViewModelStoreOwnerBase implements ModelStoreOwner {
    public ViewModelStoreOwnerBase delegate;

    @Override
    public final ModelStore getViewModelStore() {
        return delegate.getViewModelStore();
    }
}
