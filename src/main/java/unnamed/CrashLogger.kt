package unnamed

/** Crash reporting of non-fatal failures (recorded through the app's log tree). */
object CrashLogger {
    @JvmField
    val shared: LogTree = Logger.instance
}
