package unnamed

/** Google Sign-In settings of the app. */
object AuthConfig {
    /**
     * OAuth client id of the backend (the web client of the Firebase project) for which Google
     * Sign-In issues ID tokens. Set at start-up; while it is blank no ID token is requested.
     */
    @JvmField
    var serverClientId: String = ""
}
