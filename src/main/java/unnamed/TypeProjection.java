package unnamed;

/** A type argument with its variance (kotlin-reflect's TypeProjection), as a substitution gives it. */
public interface TypeProjection {
}
