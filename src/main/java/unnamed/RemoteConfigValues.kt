package unnamed

/** Helpers for values read from Remote Config, which answers "" for a key it does not have. */
object RemoteConfigValues {
    /** [value], or [default] when Remote Config had nothing (blank) for it. */
    @JvmStatic
    fun orDefault(value: String?, default: String): String = if (value.isNullOrBlank()) default else value
}
