package unnamed;

/** Finds compiled Kotlin classes (kotlin-reflect's KotlinClassFinder). */
public interface ClassFinder {
}
