package unnamed

/** kotlin-reflect type checker: a type (KotlinTypeMarker). */
interface x83
