package unnamed;

/**
 * Base of the owners that hand out a ModelStore.
 */
public abstract class ViewModelStoreOwnerBase implements ModelStoreOwner {
}
