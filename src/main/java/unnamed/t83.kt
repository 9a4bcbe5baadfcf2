package unnamed

/** kotlin-reflect type (KotlinType). */
interface t83
