package unnamed;

/**
 * The user repository's record callbacks, to which ForwardingListener passes each change.
 */
public interface UserRepositoryCallbacks {
    void onRecordChanged(Record record, int changeType);
}
