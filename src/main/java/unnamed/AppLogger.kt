/*
 * Forwards each logging call to the LogTree held by Logger.instance, so messages logged here and
 * through Logger reach one sink; its three fields all hold that same object.
 */
package unnamed

/**
 * Second entry point to the app's [LogTree] (same sink as [Logger]).
 */
object AppLogger {
    @JvmField
    val instance: LogTree = Logger.instance

    @JvmField
    val logger: LogTree = instance

    @JvmField
    val tree: LogTree = instance

    /**
     * JvmStatic lets Java callers write AppLogger.tag(...) directly, without going through
     * INSTANCE.
     */
    @JvmStatic fun tag(tag: String) = instance.tag(tag)
    @JvmStatic fun log(message: String) = instance.log(message)
    @JvmStatic fun debug(message: String) = instance.debug(message)
    @JvmStatic fun info(message: String) = instance.info(message)
    @JvmStatic fun error(throwable: Throwable?) = instance.error(throwable)
    @JvmStatic fun error(message: String, throwable: Throwable?) = instance.error(message, throwable)
    @JvmStatic fun report(throwable: Throwable?) = instance.report(throwable)
}
