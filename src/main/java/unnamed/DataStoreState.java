package unnamed;

/**
 * The state a value holder is in (as androidx.datastore.core.State, which is internal there): the
 * base of the failure variants Failure and FinalFailure.
 */
public abstract class DataStoreState {
    protected DataStoreState() {
    }
}
