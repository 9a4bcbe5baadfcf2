package unnamed

/** Rows of the version screen. */
object VersionInfoItems {
    /** The app's name, version and package. */
    val appItems: List<Any> = listOf(
        "Gurus",
        "Version 1.3.0 (1300)",
        "ai.coaching.advise.gurus",
    )
}
