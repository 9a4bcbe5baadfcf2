/*
 * Gathers app-wide helpers in one singleton: a device label built once from the build brand and
 * model, analytics event logging, time formatting in a fixed zone, per-user lookup of package
 * icons and labels, install age and Play services checks, and wrappers that run blocks while
 * reporting failures. The package lookups stay silent when a package is not found, log other
 * errors, and then fall back to a built default. The catching wrappers pass a failure first to the
 * optional catch block and then to AppLogger.report, and return null.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageItemInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.UserHandle
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppInfo {
    @JvmField
    val deviceName: String

    /**
     * Runs once, when the object is first used; for example, brand "xyz" and model "Q1" give "Xyz
     * Q1", while a brand that already starts with a capital is left unchanged.
     */
    init {
        var brand = Build.BRAND

        // Capitalize the first letter of the brand
        if (brand.isNotEmpty()) {
            val firstChar = brand[0]
            if (firstChar.isLowerCase()) {
                val titleChar = firstChar.titlecaseChar()
                brand = StringBuilder()
                    .apply {
                        // Some letters have a titlecase form that differs from their uppercase
                        // form, so those keep the titlecase char; all other letters are
                        // upper-cased with an English locale, so the result does not depend on the
                        // device locale.
                        if (titleChar != firstChar.uppercaseChar()) {
                            append(titleChar)
                        } else {
                            append(brand.substring(0, 1).uppercase(Locale.ENGLISH))
                        }
                    }
                    .append(brand.substring(1))
                    .toString()
            }
        }
        deviceName = brand + " " + Build.MODEL
    }

    @JvmStatic
    fun logEvent(name: String) {
        val analytics: FirebaseAnalytics = Analytics.firebaseAnalytics
        // The name is wrapped in a NamedEvent and handed to Analytics; nothing is returned or
        // checked.
        Analytics.logAnalyticsEvent(NamedEvent(name))
    }

    @JvmStatic
    fun formatInstant(instant: Instant): String {
        // The text is always English and in the Europe/Paris zone, whatever the device's locale
        // and time zone settings.
        val pattern = "EEE, HH:mm:ss - d MMM yyyy"
        val formatter =
            DateTimeFormatter.ofPattern(pattern)
                .withLocale(Locale("EN", "NL"))

        val res =
            runCatching {
                ZonedDateTime.ofInstant(instant, ZoneId.of("Europe/Paris"))
                    .format(formatter)
            }
        // A formatting failure is reported and yields no text, so orDefault returns "error,
        // instant=" followed by the instant's ISO text.
        res.exceptionOrNull()?.let { AppLogger.report(it) }
        return orDefault(res.getOrNull() ?: "", "error, instant=$instant")
    }

    @JvmStatic
    fun getAppIcon(
        packageName: String?,
        userHandle: UserHandle?,
        context: Context
    ): Drawable? {
        val packageManager = context.packageManager
        val baseIcon =
            try {
                context.monad()
                    .getApplicationInfo(packageName, 0, userHandle)
                    .loadIcon(packageManager)
            } catch (exception: Exception) {
                // A package missing for that user is an expected miss and is not logged; any
                // failure here leaves the base icon null.
                if (exception !is PackageManager.NameNotFoundException) {
                    AppLogger.error(
                        "Error getting app icon. " +
                            "packageName: $packageName - userHandle: $userHandle",
                        exception
                    )
                }
                null
            }
        val badgedIcon =
            try {
                // Adds the profile badge for userHandle; if badging fails the unbadged icon is
                // returned, so the result is null only when both steps fail.
                packageManager.getUserBadgedIcon(baseIcon!!, userHandle)
            } catch (exception: Exception) {
                AppLogger.error(
                    "Error getting badged icon. " +
                        "packageName: $packageName - userHandle: $userHandle",
                    exception
                )
                null
            }
        return badgedIcon ?: baseIcon
    }

    @JvmStatic
    fun getAppName(
        packageName: String?,
        userHandle: UserHandle?,
        context: Context
    ): String {
        val result =
            try {
                val applicationInfo: PackageItemInfo? =
                    context.monad()
                        .getApplicationInfo(packageName, 0, userHandle)
                applicationInfo
                    ?.loadLabel(context.packageManager)
                    ?.toString()
            } catch (exception: Exception) {
                if (exception !is PackageManager.NameNotFoundException) {
                    AppLogger.error(
                        "Error getting app name. " +
                            "packageName: $packageName - userHandle: $userHandle",
                        exception
                    )
                }
                null
            }

        // Only the handle for uid 0 counts as root; any other handle, including null, gets the
        // private-space suffix.
        val isRoot = userHandle == UserHandle.getUserHandleForUid(0)
        val privateProfileStr = context.getString(R.string.data_safety_label_private_play_profile)
        val privateSpaceStr = context.getString(R.string.category_private_space)
        val defaultName =
            if (isRoot) {
                "$privateProfileStr ($packageName)"
            } else {
                "$privateProfileStr ($packageName - $privateSpaceStr)"
            }

        // A label equal to the package name counts as missing; for example, label "Notes" under a
        // non-root handle becomes "Notes (<private space text>)", while a missing label gives the
        // default built above.
        return when {
            result != null && result != packageName -> {
                if (!isRoot) "$result ($privateSpaceStr)" else result
            }
            else -> {
                defaultName
            }
        }
    }

    @JvmStatic
    fun getInstallDays(context: Context): Long {
        return try {
            // Both ends are cut to the start of their day before counting, so the result is in
            // calendar days: an install at 23:00 yesterday, read at 01:00 today, counts as 1 day.
            // Any failure returns -1.
            val now = ZonedDateTime.now()
            val today = now.truncatedTo(ChronoUnit.DAYS)
            val pm = context.packageManager
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            val installDate =
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(packageInfo.firstInstallTime),
                    ZoneId.systemDefault()
                )
            ChronoUnit.DAYS.between(installDate.truncatedTo(ChronoUnit.DAYS), today)
        } catch (e: Exception) {
            AppLogger.error("Error calculating installation days", e)
            -1L
        }
    }

    @JvmStatic
    fun orDefault(s: String?, alternate: String): String {
        // Empty and whitespace-only text also count as missing.
        return if (s == null || s.isBlank()) alternate else s
    }

    @JvmStatic
    fun isPlayServicesAvailable(context: Context): Boolean {
        val status = try {
            ApiAvailability.instance.availabilityStatus(context, PlayServicesVersion.requiredVersion)
        } catch (exception: Exception) {
            AppLogger.error("Error calling isGooglePlayServicesAvailable()", exception)
            0
        }

        // Status codes 0, 18 and 2 are all accepted; a failed query falls back to 0, so the method
        // then returns true.
        return listOf(0, 18, 2).any { code ->
            status == code
        }
    }

    @JvmStatic
    fun <T> resumeIfActive(result: T, continuation: Consumer<T>) {
        // Resumes only when the continuation reports itself active; an inactive one is left
        // untouched.
        if (continuation.isActive()) {
            continuation.resumeWith(result)
        }
    }

    @JvmStatic
    fun runCatchingBlock(block: ValueSupplier, catchBlock: (Throwable.() -> Unit)?): Any? {
        // On failure, the catch block receives the exception as its receiver before it is
        // reported; the caller gets null, which looks the same as a block that returned null.
        val res = runCatching { block.computeJavaType() }
        res.exceptionOrNull()?.let { e ->
            catchBlock?.invoke(e)
            AppLogger.report(e)
        }
        return res.getOrNull()
    }

    @JvmStatic
    suspend fun <R> runSuspendCatching(block: suspend () -> R): R? =
        runSuspendCatchingWith(null, block)

    /**
     * Same contract as runCatchingBlock, but for a suspending block, so it can only be called from
     * a coroutine.
     */
    suspend fun <R> runSuspendCatchingWith(
        catchBlock: (Throwable.() -> Unit)?,
        block: suspend () -> R
    ): R? {
        val res = runCatching { block() }
        res.exceptionOrNull()?.let { e ->
            catchBlock?.invoke(e)
            AppLogger.report(e)
        }
        return res.getOrNull()
    }

    /** The object itself, for Java callers that read AppInfo.instance. */
    @JvmField
    val instance: AppInfo = this

    /** Shared JSON codec for request bodies. */
    @JvmField
    val gson: Gson = Gson()

    /** This device's id (ANDROID_ID), "-" until the analytics properties have been set. */
    @JvmField
    var deviceId: String = "-"

    /** The sink analytics events go to once the app has started. */
    @Volatile
    var eventSink: Any? = null
        private set

    /** Records the app's analytics event sink; called once from Application.onCreate. */
    @JvmStatic
    fun start(sink: Any) {
        eventSink = sink
        logEvent("app_start")
    }

    /** The time stamp stored in the database for [instant] (same text as [formatInstant]). */
    @JvmStatic
    fun toDBTime(instant: Instant): String = formatInstant(instant)

    /** Runs [block] off the main thread and returns its result. */
    suspend fun <T> inBackground(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.Default, block)
}
