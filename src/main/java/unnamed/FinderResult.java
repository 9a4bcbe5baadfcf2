package unnamed;

/** What a binary class finder gives for a lookup (kotlin-reflect's KotlinClassFinder.Result). */
public interface FinderResult {
}
