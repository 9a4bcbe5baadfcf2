package unnamed;

/** A type a substitution is asked about (kotlin-reflect's KotlinType). */
public interface TypeKey {
}
