package unnamed;

/** Where a light class came from (kotlin-reflect's LightClassOriginKind). */
public enum OriginKind {
    SOURCE,
    BINARY
}
