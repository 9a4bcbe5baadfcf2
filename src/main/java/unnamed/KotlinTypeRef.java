package unnamed;

/** A type of the reflection model (kotlin-reflect's KotlinType). */
public interface KotlinTypeRef {
}
