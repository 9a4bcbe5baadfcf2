package unnamed

import java.io.InputStream

/** The parser base that reads a whole message from a stream with an extension registry (AbstractParser). */
abstract class BaseStreamParser : StreamParser {
    abstract fun parse(input: InputStream, registry: Any?): Any?
}
