package unnamed;

/**
 * The user repository's record callbacks, to which ForwardingListener passes each change.
 */
public interface UserRepositoryCallbacks extends UserRepository {
    void onRecordChanged(Record record, int changeType);
}
