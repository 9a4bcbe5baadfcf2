package unnamed;

/** The serialized proto of a nested class (kotlin-reflect's ProtoBuf.Class). */
public interface KotlinClassInfo {
}
