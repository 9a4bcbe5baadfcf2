package unnamed

/** kotlin-reflect type checker: a type parameter (TypeParameterMarker). */
interface he6
