package unnamed

/** kotlin-reflect type checker: a type constructor (TypeConstructorMarker). */
interface fd6
