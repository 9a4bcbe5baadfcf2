package unnamed;

/** A type argument (kotlin-reflect's TypeArgumentMarker): a type or a star projection. */
public interface ParamInfo {
}
