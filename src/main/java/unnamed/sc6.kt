package unnamed

/** kotlin-reflect type checker: a list of type arguments (TypeArgumentListMarker). */
interface sc6
