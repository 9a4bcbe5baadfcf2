package unnamed;

/** The serialized data of a class read from its metadata (kotlin-reflect's ClassData). */
public interface ClassDataRecord {
}
