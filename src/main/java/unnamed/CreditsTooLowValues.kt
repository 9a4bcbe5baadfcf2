package unnamed

import java.text.NumberFormat

/**
 * The values the credits-too-low dialog shows, read from the arguments that
 * [CreditsTooLowFragment.newCreditsDialog] sets (through [CreditsSupplier]): the user's current
 * credits and the credits the request needs. Null when the dialog has no arguments.
 */
val CreditsTooLowFragment.openAiCredits: Long?
    get() = CreditsSupplier(this, 0).credits

val CreditsTooLowFragment.openAiCreditLimit: Long?
    get() = CreditsSupplier(this, 1).credits

/** A credits amount as the dialog shows it: grouped by thousands in the current locale, 0 if missing. */
val Long?.thousandsSharedPref: String
    get() = NumberFormat.getIntegerInstance().format(this ?: 0L)
