package unnamed;

/** Turns a serialized nested class into the source element of its descriptor. */
public interface ClassDataFactory {
    Object create(KotlinClassInfo classInfo);
}
