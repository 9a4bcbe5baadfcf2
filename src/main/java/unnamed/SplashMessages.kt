package unnamed

/** The lines the launch screen's ticker shows while the app starts. */
object SplashMessages {
    @JvmField
    val krimpHrMessages: List<String> = listOf(
        "Coaching",
        "Advice",
        "Gurus",
        "Goals",
        "Growth",
        "Focus",
        "Clarity",
        "Confidence",
    )
}
