package unnamed;

/** An entry of a list shown by an EntryListAdapter. */
public interface ListItem {
}
