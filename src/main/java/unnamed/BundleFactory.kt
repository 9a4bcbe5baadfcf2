package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Helpers the screens share: argument bundles, view lookup for hand-written bindings, colours,
 * lifecycle-bound coroutines, sharing and a few sentinels.
 */
object BundleFactory {

    /** Marks a distinct-until-changed holder that has seen no value yet. */
    @JvmField
    val UNINITIALIZED: Any = Symbol("UNINITIALIZED")

    /** The state a request holder takes when its work failed. */
    @JvmField
    val ERROR_STATE: Any = Symbol("ERROR_STATE")

    /** Marks a combine slot that has not received a value yet. */
    @JvmField
    val emptySlot: Any = Symbol("EMPTY_SLOT")

    private class Symbol(private val name: String) {
        override fun toString() = name
    }

    // Bundles

    /**
     * A Bundle from key/value pairs (kotlin.Pair, KeyValuePair or Map.Entry with a String key); other entries are
     * skipped.
     */
    @JvmStatic
    fun createBundle(pairs: Array<out Any?>): Bundle {
        val entries = pairs.mapNotNull { entry ->
            when (entry) {
                is Pair<*, *> -> (entry.first as? String)?.let { it to entry.second }
                is Map.Entry<*, *> -> (entry.key as? String)?.let { it to entry.value }
                is KeyValuePair<*, *> -> (entry.first as? String)?.let { it to entry.second }
                else -> null
            }
        }
        return bundleOf(*entries.toTypedArray())
    }

    @JvmStatic
    fun of(pairs: Array<out Any?>): Bundle = createBundle(pairs)

    @JvmStatic
    fun create(vararg pairs: Any?): Bundle = createBundle(pairs)

    // Views

    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun applySpan(textView: TextView, span: ForegroundColorSpan) {
        val text = SpannableString(textView.text)
        text.setSpan(span, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
    }

    // Colours

    @JvmStatic
    fun getColor(@ColorRes colorRes: Int, fragment: Fragment): Int =
        ContextCompat.getColor(fragment.requireContext(), colorRes)

    @JvmStatic
    fun colorOf(@ColorRes colorRes: Int, fragment: Fragment): Int = getColor(colorRes, fragment)

    @JvmStatic
    fun resolveColor(@ColorRes colorRes: Int, fragment: Fragment): ColorStateList =
        ColorStateList.valueOf(getColor(colorRes, fragment))

    // Coroutines

    /** Collects [flow] into [collector] while [fragment]'s view is at least started. */
    @JvmStatic
    fun <T> collectWithLifecycle(fragment: Fragment, flow: Flow<T>, collector: FlowCollector<T>): Job {
        val owner = fragment.viewLifecycleOwner
        return owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect(collector)
            }
        }
    }

    /** Runs [block] in the fragment's lifecycle scope. */
    @JvmStatic
    fun launch(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.lifecycleScope.launch(block = block)

    @JvmStatic
    fun launchIn(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job = launch(fragment, block)

    /** Runs [block] in the scope of the fragment's current view; cancelled with the view. */
    @JvmStatic
    fun launchInView(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job =
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = block)

    // Chat messages

    /** Stores [text] as the last chat answer or question ([type]) of [owner]'s screen. */
    @JvmStatic
    fun saveChatMessage(owner: MenuOwner, text: String, store: DataStoreManager, type: ChatMessageType): Job {
        val name = when (type) {
            ChatMessageType.CHAT_ANSWER -> "last_chat_answer"
            ChatMessageType.CHAT_QUESTION -> "last_chat_question"
        }
        return store.putString(androidx.datastore.preferences.core.stringPreferencesKey(name), text)
    }

    // Intents

    /**
     * Shares [text] as plain text (with an optional [subject]), through the system chooser when
     * [chooser] is set. [defaults] is the Kotlin default-argument mask some callers pass.
     */
    @JvmStatic
    @JvmOverloads
    fun launchShare(
        fragment: Fragment,
        text: String,
        subject: String? = null,
        chooser: Boolean = true,
        @Suppress("UNUSED_PARAMETER") defaults: Int = 0,
    ) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            if (subject != null) putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        runCatching {
            fragment.startActivity(if (chooser) Intent.createChooser(send, subject) else send)
        }.onFailure { AppLogger.error("Share failed", it) }
    }

    @JvmStatic
    fun openUrl(context: Context, url: String): Any = LauncherService.openUrl(context, url)

    // Values

    @JvmStatic
    fun equal(a: Any?, b: Any?): Boolean = a == b

    /** Throws unless 0 <= [index] <= [size]. */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int): Int {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index ($index) must be in 0..$size")
        }
        return index
    }

    /**
     * A time stamp (epoch millis) for a list row: only the time for today, date and time
     * otherwise or when [full] is set; empty for null.
     */
    @JvmStatic
    fun formatTimestamp(epochMillis: Long?, context: Context, full: Boolean): String {
        if (epochMillis == null) return ""
        if (!full && DateUtils.isToday(epochMillis)) {
            return android.text.format.DateFormat.getTimeFormat(context).format(Date(epochMillis))
        }
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(epochMillis))
    }
}
