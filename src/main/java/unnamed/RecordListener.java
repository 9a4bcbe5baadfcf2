package unnamed;

/**
 * Hears that a record changed; changeType tells how (added, changed, removed).
 */
public interface RecordListener {
    void onRecordChanged(Record record, int changeType);
}
