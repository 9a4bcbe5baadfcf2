package unnamed

import ai.coaching.advise.gurus.R
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * LaunchActivity's startup: fades the logo in (1500 ms, lifted by 60 px), waits 2250 ms so the logo
 * is fully shown, then opens NavigationActivity at the onboarding destination until onboarding is
 * completed, else at the chat, and finishes the launch screen. [completion] is the caller's
 * continuation slot (always null).
 */
class LaunchStartupJob(
    private val activity: AppCompatActivity,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.findViewById<View>(R.id.logo)?.let { logo ->
            logo.alpha = 0f
            logo.animate().alpha(1f).setDuration(1500)
            logo.animate().translationY(-60f).setDuration(1200)
        }
        delay(2250)
        val onboardingCompleted = DataStoreManager(activity.applicationContext).onboardingCompleted.first()
        val destination = if (onboardingCompleted) "CHAT_DESTINATION" else "ONBOARDING_DESTINATION"
        val intent = Intent().setClassName(activity, NAVIGATION_ACTIVITY)
            .putExtra("INTENT_KEY_NAV_FIRST_DESTINATION", destination)
        activity.startActivity(intent)
        activity.finish()
    }

    private companion object {
        const val NAVIGATION_ACTIVITY = "ai.coaching.advise.gurus.global.NavigationActivity"
    }
}
