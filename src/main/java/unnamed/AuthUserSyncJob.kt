/*
 * Builds an AppUser from a Firebase sign-in result, optional Google account details and device
 * locale data, then syncs it through CreditRepository.syncUser and reports the result to a waiting
 * continuation. On success it re-registers CreditRepository.mutex as a value listener on the
 * user's node under "users", resumes the continuation with the user and sets analytics user
 * properties. On failure it logs the error and resumes the continuation with a wrapped failure.
 * Both branches resume through AppInfo.resumeIfActive.
 */
package unnamed

import ai.coaching.advise.gurus.models.AppUser
import android.content.Context
import android.os.Build
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.AuthResult
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import unnamed.SharedUi.Companion.setAnalyticsUserProperties
import java.time.Instant
import java.util.Locale

class AuthUserSyncJob(
    private val authResult: AuthResult,
    private val context: Context,
    private val googleAccount: GoogleSignInAccount?,
    private val appContext: Context,
    private val sink: CancellableContinuation<Result<AppUser?>>
) {
    suspend operator fun invoke() {
        val authUser = authResult.user

        // A missing additionalUserInfo counts as an existing user, not a new one.
        val isNewUser = authResult.additionalUserInfo?.isNewUser == true

        // mappedUser is null when the sign-in result carries no user, and that null is still
        // passed to syncUser.
        val mappedUser = authUser?.let {
            val now = Instant.now()
            val nowTime = AppInfo.toDBTime(now)
            // Takes the first character of givenName and then the first of familyName. A null part
            // adds nothing, so if both are null the result is an empty string.
            val givenName = googleAccount?.givenName?.take(1).orEmpty() + googleAccount?.familyName?.take(1).orEmpty()
            val country = "${Locale.getDefault().getDisplayCountry(Locale.ENGLISH)}"
            val language = "${Locale.getDefault().getDisplayLanguage(Locale.ENGLISH)}"
            // The network country code, such as "de", becomes a country-only Locale whose English
            // display name is "Germany". Any exception thrown in the block yields an empty string.
            val simCountry = runCatching {
                Locale("", context.telephonyManager.networkCountryIso.uppercase())
                    .getDisplayName(Locale.ENGLISH)
            }.getOrNull().orEmpty()

            val user = AppUser(
                it.uid,
                Build.VERSION.RELEASE,
                "1.3.0 (1300)",
                "",
                false,
                0L,
                "",
                AppInfo.deviceId,
                country,
                language,
                it.displayName,
                it.email,
                googleAccount?.givenName,
                googleAccount?.id,
                givenName.uppercase(Locale.ENGLISH),
                false,
                false,
                googleAccount?.familyName,
                nowTime,
                now.toEpochMilli(),
                simCountry,
                it.photoUrl?.toString().orEmpty(),
                emptyList(),
                nowTime,
                now.toEpochMilli(),
                0L,
                0L
            )

            user
        }

        Timber.tag("~!").d("mappedUser: $mappedUser")
        val result = CreditRepository.syncUser(mappedUser, isNewUser, appContext.applicationContext)
        result.onSuccess {
            mappedUser?.userId.orEmpty().run {
                // Removing the listener before adding it keeps a single registration on this node
                // when the sync runs more than once.
                CreditRepository.databaseRef.child("users").child(this).run {
                    removeEventListener(CreditRepository.mutex)
                    addValueEventListener(CreditRepository.mutex)
                }
            }
            // The continuation is resumed before analytics properties are set.
            AppInfo.resumeIfActive(Result.success(mappedUser), sink)
            setAnalyticsUserProperties(context.applicationContext)
        }.onFailure {
            Timber.e(it)
            // The original error becomes the cause of a new Throwable.
            AppInfo.resumeIfActive(Result.failure(Throwable(it)), sink)
        }
    }

}
