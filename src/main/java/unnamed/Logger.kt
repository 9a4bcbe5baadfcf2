package unnamed

/**
 * Static-style access to the app's [LogTree]: `Logger.debug(..)`, `Logger.instance.error(..)`,
 * `Logger.tree.report(..)` all reach the same sink.
 */
object Logger {
    @JvmField
    val instance: LogTree = LogTree()

    @JvmField
    val tree: LogTree = instance

    @JvmStatic fun tag(tag: String) = instance.tag(tag)
    @JvmStatic fun log(message: String) = instance.log(message)
    @JvmStatic fun debug(message: String) = instance.debug(message)
    @JvmStatic fun info(message: String) = instance.info(message)
    @JvmStatic fun error(throwable: Throwable?) = instance.error(throwable)
    @JvmStatic fun error(message: String, throwable: Throwable?) = instance.error(message, throwable)
    @JvmStatic fun logThrowable(message: String, throwable: Throwable?) = instance.logThrowable(message, throwable)
    @JvmStatic fun nonFatal(message: String, throwable: Throwable?) = instance.nonFatal(message, throwable)
    @JvmStatic fun report(throwable: Throwable?) = instance.report(throwable)
    /** A debug line with one value after the message. */
    @JvmStatic fun debug(message: String, value: Any?) = instance.debug("$message: $value")
}
