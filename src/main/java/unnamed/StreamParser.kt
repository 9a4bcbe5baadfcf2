package unnamed

/** Parses messages of one type (the protobuf Parser that kotlin-reflect's metadata uses). */
interface StreamParser
