package unnamed;

/** A type parameter of a type constructor (kotlin-reflect's TypeParameterMarker). */
public interface ParamRef {
}
