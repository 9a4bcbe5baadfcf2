package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Logs the feedback form's two answers as the "feedback_from_user" event (FeedbackEvent) with the
 * signed-in user (if any), the network and device country and the device language.
 */
fun UserFeedbackFragment.sendFeedback(answerOne: String, answerTwo: String) {
    val user = UserSession.currentUser.value
    val telephony = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    val locale = Locale.getDefault()
    FirebaseEventLogger.logAnalyticsEvent(
        FeedbackEvent(
            userId = user?.userId.orEmpty(),
            networkCountry = telephony?.networkCountryIso.orEmpty(),
            deviceCountry = locale.country,
            deviceLanguage = locale.language,
            userName = user?.displayName.orEmpty(),
            answerOne = answerOne,
            answerTwo = answerTwo,
        )
    )
}
