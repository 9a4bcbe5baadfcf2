package unnamed

/** kotlin-reflect type checker: an intersection type constructor (IntersectionTypeConstructorMarker). */
interface st2 : fd6
