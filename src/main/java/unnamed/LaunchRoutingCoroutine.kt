/*
 * Picks the first screen after the splash and publishes it through LaunchActivity.startupState.
 * LaunchRoutingCoroutine reads the current user from CreditRepository and waits for the first
 * stored onboarding flag. It then chooses the onboarding, account or chat destination, in that
 * order of precedence, and hands the result to startupState.update. navigateNext is the extension
 * entry point that runs it.
 */
package unnamed

import ai.coaching.advise.gurus.global.LaunchActivity
import ai.coaching.advise.gurus.models.AppUser

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private suspend fun LaunchRoutingCoroutine(activity: LaunchActivity) {
    val user: AppUser? = CreditRepository.currentUserState.flow.value
    val registeredEpochMs = user?.registeredEpochMs
    val trigger1 =
        if (registeredEpochMs != null) {
            ZonedDateTime
                .ofInstant(
                    Instant.ofEpochMilli(registeredEpochMs.toLong()),
                    ZoneId.systemDefault(),
                ).truncatedTo(ChronoUnit.DAYS)
                .plusDays(2)
        } else {
            null
        }
    val localDate =
        ZonedDateTime
            .now()
            .truncatedTo(ChronoUnit.DAYS)
    if (trigger1 != null) {
        localDate.isAfter(trigger1)
    }
    val dataStoreManager =
        activity.dataStoreManager
    // This suspends until the data store emits its first value, so routing waits for stored data.
    val onboardingCompleted = FlowHelper.first(dataStoreManager.onboardingCompleted)
    // Unfinished onboarding wins even when a current user exists. After that, a missing user leads
    // to the account destination, and anything else goes to chat.
    val result =
        if (!onboardingCompleted) {
            "ONBOARDING_DESTINATION"
        } else if (CreditRepository.currentUserState.flow.value == null) {
            "ACCOUNT_DESTINATION"
        } else {
            "CHAT_DESTINATION"
        }
    activity.startupState.update(result)
}

/**
 * Called by the splash animation when the logo is shown: routes to the first destination through
 * [LaunchRoutingCoroutine], which sets [LaunchActivity.startupState].
 */
internal suspend fun LaunchActivity.navigateNext() {
    LaunchRoutingCoroutine(this)
}

/** The current user as a read-only flow. */
private val <T> MutableStateFlow<T>.flow: StateFlow<T>
    get() = this
