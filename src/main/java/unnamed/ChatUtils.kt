package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.text.DateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive

object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

object UiUtils {
    /** Resolves a colour theme attribute against the fragment's context. */
    @JvmStatic
    fun colorFromAttr(attr: Int, fragment: Fragment): Int = resolveAttrColor(fragment.requireContext(), attr)

    @JvmStatic
    fun coroutineScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    suspend fun edit(
        dataStore: DataStore<Preferences>,
        transform: suspend (MutablePreferences) -> Unit,
    ): Preferences = dataStore.edit(transform)

    /** Date and time of [timestamp] in the device's medium/short style, or "" when null. */
    @JvmStatic
    fun formatDate(timestamp: Long?, context: Context, dateOnly: Boolean): String = format(timestamp, context, dateOnly)

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}

/** Colour value of a theme attribute. */
fun resolveAttrColor(context: Context, attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}

/**
 * Formats [timestamp] for display: date only when [dateOnly], otherwise date and time. Null gives
 * an empty string.
 */
fun format(timestamp: Long?, context: Context, dateOnly: Boolean): String {
    if (timestamp == null) return ""
    val locale = context.resources.configuration.locales[0]
    val formatter = if (dateOnly) {
        DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
    } else {
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale)
    }
    return formatter.format(Date(timestamp))
}

object HelperExtensions {
    @JvmStatic
    fun newJob(): Job = SupervisorJob()

    /**
     * A view binding made by [factory] from the fragment's view, kept until the view is destroyed.
     */
    @JvmStatic
    fun <T : ViewBinding> viewBinding(fragment: Fragment, factory: (View) -> T): ReadOnlyProperty<Fragment, T> =
        object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
            private var binding: T? = null

            override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
                binding?.let { return it }
                val owner = fragment.viewLifecycleOwner
                owner.lifecycle.addObserver(this)
                return factory(fragment.requireView()).also { binding = it }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        }
}

object ScopeExtensions {
    /** Cancels [scope]; [cause] and [mask] follow the cancel(cause) default-argument form. */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?, mask: Int) {
        scope.cancel(cause)
    }
}

object Logger2 {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    fun resolveAttrColor(attr: Int, fragment: Fragment): Int = resolveAttrColor(fragment.requireContext(), attr)

    @JvmStatic
    fun newScope(): CoroutineScope = MainScope()

    /** Puts [text] on the clipboard. */
    @JvmStatic
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    /** The measurement log's output (the app's Logger), as the copied service code reads it. */
    @JvmField
    val output: Logger = Logger
}

object AppDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}

/** Base of the app's view models. */
abstract class ViewModelBase : ViewModel()

/**
 * A host that screens hand to list items, e.g. a fragment. Any fragment implements it by
 * declaring it.
 */
interface MenuOwner : HasDefaultViewModelProviderFactory {
    /** A fragment's own members serve these. */
    fun getContext(): Context?
    fun getActivity(): androidx.fragment.app.FragmentActivity?
    fun getView(): View?

    /** Where dialogs opened from the host's items are shown. */
    fun getDialogHost(): androidx.fragment.app.FragmentManager = (this as Fragment).childFragmentManager
}

/** A state flow with a Java-friendly setter. */
class SettableStateFlow<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    fun set(value: T) {
        flow.value = value
    }
}

/**
 * [ListAdapter] whose holders are made from the parent list alone.
 */
abstract class ListAdapterBase<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<*>) :
    @Suppress("UNCHECKED_CAST")
    ListAdapter<T, VH>(diffCallback as DiffUtil.ItemCallback<T>) {

    /** Makes a row's holder; the Java adapters whose rows wrap a binding override [createViewHolder] instead. */
    @Suppress("UNCHECKED_CAST")
    open fun onCreateViewHolder(parent: RecyclerView): VH = createViewHolder(parent) as VH

    /** The holder hook of the adapters whose rows are [ViewBindingLike] (bound by [bindViewHolder]). */
    open fun createViewHolder(parent: RecyclerView): ViewBindingLike =
        throw UnsupportedOperationException("${javaClass.name} makes no rows")

    /** Binds a [ViewBindingLike] row. */
    open fun bindViewHolder(holder: ViewBindingLike, position: Int) {}

    /** The view type of the holder being created, for adapters with several kinds of rows. */
    protected var creatingViewType: Int = 0
        private set

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        creatingViewType = viewType
        return onCreateViewHolder(parent as RecyclerView)
    }

    /** Replaces the shown items. */
    fun submitItems(items: List<T>?) = submitList(items)

    /**
     * Binds a row whose holder is an [ItemViewHolder]; adapters that extend this class without type
     * arguments (the Java ones) override this instead of the generic one.
     */
    open fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {}

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder is ItemViewHolder) onBindViewHolder(holder as ItemViewHolder, position)
        if (holder is ViewBindingLike) bindViewHolder(holder as ViewBindingLike, position)
    }
}

/** Item callback that compares list items by equality. */
class ItemDiffCallback(@JvmField val kind: Int, @JvmField val flags: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

/**
 * Orders and compares list items; [kind] picks the item type: 2 history entries oldest first, 3
 * favourites first then newest, 4 newest first. Other kinds keep the given order.
 */
class ItemComparator(@JvmField val kind: Int) : DiffUtil.ItemCallback<Any>(), Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        if (a !is HistoryEntry || b !is HistoryEntry) return 0
        val byTime = compareValues(a.timestamp, b.timestamp)
        return when (kind) {
            2 -> byTime
            3 -> if (a.isFavorite != b.isFavorite) (if (a.isFavorite) -1 else 1) else -byTime
            4 -> -byTime
            else -> 0
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    /** Rows of plain strings are the same row, and show the same, when the strings are equal. */
    fun sameStringItems(oldItem: String, newItem: String): Boolean = oldItem == newItem

    fun sameStringContents(oldItem: String, newItem: String): Boolean = oldItem == newItem

    /** A card shows the same when all its fields are equal. */
    fun sameCardContents(oldItem: CardItem, newItem: CardItem): Boolean = oldItem == newItem

    /** A guru row shows the same when persona, image (and favourite mark) are equal. */
    fun sameGuruContents(oldItem: Guru, newItem: Guru): Boolean = oldItem == newItem

    fun sameTopicContents(oldItem: TopicItem, newItem: TopicItem): Boolean = oldItem == newItem
}

/** Resumes the waiting coroutine with [value]. */
fun <T> CoroutineResumer<T>.resume(value: T) = resumeWith(Result.success(value))
