package unnamed;

/** An entry shown by an EntryHost. */
public interface EntryModel {
}
