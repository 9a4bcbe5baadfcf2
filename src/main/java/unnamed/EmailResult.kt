package unnamed

/** Outcome of sending a support e-mail (SendEmailTask). */
enum class EmailResult {
    SUCCESS,
    FAILED,
}
