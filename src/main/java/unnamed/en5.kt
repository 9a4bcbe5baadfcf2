package unnamed

/** kotlin-reflect simple type (SimpleType). */
interface en5
