package unnamed;

/** A screen that shows entries and acts on the one chosen. */
public interface EntryHost {
    void onEntryAction(int action, EntryModel entry);
}
