package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.net.Uri
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/**
 * Intents and system services the screens start or read: websites, the Play Store, other apps,
 * the clipboard, theme colours, and the lifecycle scope of an owner.
 */
object LauncherService {

    private const val PLAY_STORE_WEB = "https://play.google.com/store/apps/details?id="

    /**
     * Releases a resource after a failure: a Job is cancelled (with [cause] when it is a
     * CancellationException), anything closeable is closed.
     */
    @JvmStatic
    fun release(resource: Any?, cause: Throwable?) {
        when (resource) {
            is Job -> resource.cancel(cause as? CancellationException)
            is AutoCloseable -> runCatching { resource.close() }.onFailure { AppLogger.error("release failed", it) }
        }
    }

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun notificationManager(context: Context): NotificationManagerCompat = NotificationManagerCompat.from(context)

    @JvmStatic
    fun launcherApps(context: Context): LauncherApps =
        context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps

    /** Builds a VIEW intent for [url] (a new task when [context] is not an activity). */
    @JvmStatic
    fun viewIntent(context: Context, url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    /**
     * Opens [url]; returns the boxed kotlin.Result of the attempt (a failure when no app can open
     * it).
     */
    @JvmStatic
    fun openUrl(context: Context, url: String): Any = runCatching {
        context.startActivity(viewIntent(context, url))
    }

    /** Same as [openUrl] for a possibly missing context. */
    @JvmStatic
    fun createIntent(context: Context?, url: String): Any = runCatching {
        requireNotNull(context) { "No context to open $url" }.startActivity(viewIntent(context, url))
    }

    @JvmStatic
    fun openWebsite(context: Context, url: String) {
        openUrl(context, url).let { (it as Result<*>).exceptionOrNull() }?.let {
            AppLogger.error("Could not open website $url", it)
        }
    }

    /**
     * Opens a Play Store [link] (a push message's market:// URI; this app's page when blank) in the
     * Play Store app, as the push notification's tap does, or as the store's web page when the
     * Play Store app is missing.
     */
    @JvmStatic
    fun openGooglePlay(context: Context, link: String) {
        val target = link.ifBlank { "market://details?id=${context.packageName}" }
        try {
            context.startActivity(viewIntent(context, target).setPackage("com.android.vending"))
        } catch (e: ActivityNotFoundException) {
            openWebsite(context, PLAY_STORE_WEB + (Uri.parse(target).getQueryParameter("id") ?: context.packageName))
        }
    }

    /** Starts another app from its launch intent, component or package name. */
    @JvmStatic
    fun openApp(context: Context, launchTarget: Any?) {
        val intent = when (launchTarget) {
            is Intent -> launchTarget
            is ComponentName -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(launchTarget)
            is String -> context.packageManager.getLaunchIntentForPackage(launchTarget)
                ?: viewIntent(context, PLAY_STORE_WEB + launchTarget)
            else -> null
        } ?: return
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.error("Could not open app $launchTarget", e)
        }
    }

    /** The clipboard's first text item, or null when the clipboard is empty. */
    @JvmStatic
    fun getClipboardText(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }

    /** The text to paste into an input: the clipboard's text. */
    @JvmStatic
    fun resolveLabel(context: Context): String? = getClipboardText(context)

    /** The colour a theme attribute resolves to in [context]'s theme. */
    @JvmStatic
    fun resolveColorAttribute(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    @JvmStatic
    fun resolveColorAttr(context: Context, @AttrRes attr: Int): Int = resolveColorAttribute(context, attr)

    @JvmStatic
    fun resolveColorAttr(@AttrRes attr: Int, fragment: Fragment): Int = resolveColorAttribute(fragment.requireContext(), attr)

    @JvmStatic
    fun resolveColor(@AttrRes attr: Int, fragment: Fragment): Int = resolveColorAttribute(fragment.requireContext(), attr)
}
