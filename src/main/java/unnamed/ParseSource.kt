package unnamed

/** Where a metadata message is parsed from: its holder carries the parser configuration. */
class ParseSource(val holder: Holder) {
    class Holder(val config: Any?)
}
