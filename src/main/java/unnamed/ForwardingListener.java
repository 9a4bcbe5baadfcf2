/*
 * Passes each record change, with its change type, unchanged to the wrapped
 * UserRepositoryCallbacks.
 */
package unnamed;

public final class ForwardingListener implements RecordListener {
  public final UserRepositoryCallbacks delegate;

  public ForwardingListener(UserRepositoryCallbacks delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onRecordChanged(Record record, int changeType) {
    this.delegate.onRecordChanged(record, changeType);
  }
}
