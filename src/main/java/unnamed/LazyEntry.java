package unnamed;

/** The serialized data of one enum entry, read when its members are first needed. */
public interface LazyEntry {
}
