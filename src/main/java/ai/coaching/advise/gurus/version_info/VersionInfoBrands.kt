package ai.coaching.advise.gurus.version_info

/** The services the app's features come from, shown under the version rows. */
internal fun createBrandItems(): List<String> = listOf(
    "OpenAI",
    "Google Play",
    "Google Translate",
    "Firebase",
)
