package unnamed

/**
 * An interface R8 merged into SignatureUtils together with [lw2] (the kotlin-reflect metadata enum
 * lookups); nothing calls a member of it.
 */
interface tm5
