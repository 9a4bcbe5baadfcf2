package unnamed

/** Named loggers of the billing and app-list code; both write to the app's log tree. */
object Logs {
    @JvmField
    val root: LogTree = Logger.instance

    /** Also records to crash reporting (report / error with a throwable). */
    @JvmField
    val reporter: LogTree = Logger.instance
}
