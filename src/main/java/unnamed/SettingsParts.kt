package unnamed

import ai.coaching.advise.gurus.settings.SettingsFragment
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first

/*
 * The pieces of the settings screen that SettingsFragment, SettingsAdapter and the settings
 * actions (SettingsFragmentAction, SettingsFragmentCommand, SettingsChoiceDialog, LanguageDialogLoader) call.
 */

/** One settings row; [type] is [key] under the name the Java router reads. */
data class ItemModel(
    val key: SettingKey,
    val title: String? = null,
    val titleRes: Int? = null,
    val categoryRes: Int? = null,
    val icon: Int = 0,
    val subtitle: String? = null,
    val checked: Boolean = false,
) {
    @JvmField
    val type: SettingKey = key
}

/**
 * A settings row's holder: a tap on the row goes to [onItemSelected] (SettingsFragmentAction kind
 * 1), a tap on its switch to [listener] with (checked, icon card, key) (SettingsHandler).
 */
class ItemAdapter(
    @JvmField val binding: SettingsItemBinding,
    @JvmField val listener: ClickListener,
    @JvmField val onItemSelected: (Any?) -> Any?,
) : RecyclerView.ViewHolder(binding.root) {

    /** The switch has already flipped when its click listener runs, so its state is the new value. */
    fun handleSettingsToggle(binding: SettingsItemBinding, key: SettingKey) {
        listener.invoke(binding.toggle.isChecked, binding.iconCard, key)
    }

    fun onItemClick(item: ItemModel) {
        onItemSelected.invoke(item)
    }

    companion object {
        @JvmField
        var defaultMode: Int = 0
    }
}

/** The switch rows' handler (kind 3): stores the new value of the switched row. */
class SettingsHandler(private val fragment: SettingsFragment, private val kind: Int) : ClickListener {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        val checked = first as Boolean
        val key = third as SettingKey
        fragment.getViewModel().setToggle(key, checked)
        return Unit
    }
}

/** The "sort content by" choices, in the order of [choiceIds]. */
typealias ChoiceEnum = SortChoiceEnum

/** The labels of [ChoiceEnum], in declaration order. */
val JsonHolder.Companion.choiceIds: List<Int>
    get() = SortOptions.labelResIds

typealias AlertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder

/** A mutable int shared by dialog listeners. */
class IntHolder {
    @JvmField
    var value: Int = 0
}

/** Remembers the tapped row of a single-choice dialog. */
class ChoiceClickListener(private val holder: IntHolder, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        holder.value = which
    }
}

/** Stores the sort order of the last tapped row. */
class ChoiceSelectListener(private val holder: IntHolder, private val fragment: SettingsFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val choice = ChoiceEnum.entries.getOrNull(holder.value) ?: return
        val store = fragment.dataManager
        store.putString(store.sortOrderKey, choice.name)
        dialog?.dismiss()
    }
}

/** "Keep content for": how many months saved content stays (0 keeps everything); feeds RemoveOldContentWorker. */
class StorageLoader(private val fragment: SettingsFragment, private val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = fragment.dataManager
        val current = store.keepContentMonths.first()
        val labels = MONTHS.map {
            if (it == 0) fragment.getString(R.string.settings_keep_forever)
            else fragment.resources.getQuantityString(R.plurals.settings_months, it, it)
        }.toTypedArray<CharSequence>()
        val selected = IntHolder().apply { value = MONTHS.indexOf(current).coerceAtLeast(0) }
        AlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.settings_storage_months)
            .setSingleChoiceItems(labels, selected.value, ChoiceClickListener(selected, 0))
            .setPositiveButton(R.string.ok) { dialog, _ ->
                store.saveValue(store.keepContentMonthsKey, MONTHS[selected.value])
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel, CancelClickListener())
            .create()
            .show()
    }

    companion object {
        @JvmField
        val MONTHS = listOf(0, 1, 3, 6, 12)
    }
}

/** The confirmed "delete all" of kind 0 (chats) or 1 (writing). */
class DeleteConfirmAction(private val fragment: SettingsFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = SettingsFragmentCommand(fragment, kind).invoke()
}

/** The cancelled "delete all": nothing is deleted. */
enum class DeleteCancelAction : () -> Any? {
    CHAT,
    WRITING;

    override fun invoke(): Any? = Unit
}

/** After the system notification settings opened: stores whether notifications are enabled. */
class SystemSettingsLauncher(private val context: Context, private val kind: Int) {
    fun onOpened() {
        val store = DataStoreManager(context)
        store.setBoolean(store.notificationsEnabledKey, NotificationManagerCompat.from(context).areNotificationsEnabled())
    }
}

/** Where all saved chats are deleted. */
class ChatDeletion(@JvmField val context: CoroutineContext, @JvmField val dao: AppDao)

/** Kind 1: deletes all saved chats. */
class DeleteChatsBlock(private val state: ChatDeletion, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val db = state.dao.database
        db.runInTransaction { db.openHelper.writableDatabase.execSQL("DELETE FROM ChatConversation") }
    }
}

/** Where all saved writing is deleted. */
class WritingDeletion(@JvmField val dispatcher: CoroutineDispatcher, @JvmField val dao: AppDao)

/** Kind 0: deletes all saved writing (the history items). */
class DeleteWritingBlock(private val store: WritingDeletion, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val db = store.dao.database
        db.runInTransaction { db.openHelper.writableDatabase.execSQL("DELETE FROM historyitem") }
    }
}

/** A scope on a given dispatcher; [main] runs on the main thread. */
class DispatcherScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    companion object {
        @JvmField
        val main = DispatcherScope(SupervisorJob() + Dispatchers.Main)
    }
}

/** OK of the languages dialog: identifies the chosen languages and reports them. */
class LanguagesConfirmListener(
    private val fragment: SettingsFragment,
    private val languages: List<TranslatedText>,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val chosen = ArrayList(languages)
        BundleFactory.launchIn(fragment) { LanguageSelectionMessenger(fragment, chosen).run() }
    }
}

/** The string with its first letter in upper case. */
fun String.capitalized(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/** [SharedUi.showSnackbar] for Kotlin callers that name the announce flag and the text colour. */
fun SharedUi.Companion.showSnackbar(
    anchorView: View,
    optStringResId: Int,
    snackbarIconId: Int,
    optStringMsg: String = "",
    shouldBeAnnounced: Boolean = false,
    textColor: Int = ai.coaching.advise.gurus.R.color.snackbar_text_light,
    lifecycleOwner: LifecycleOwner,
): AppSnackbar? {
    val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle get() = lifecycleOwner.lifecycle
    }
    if (shouldBeAnnounced) anchorView.announceForAccessibility(anchorView.context.getString(optStringResId, optStringMsg))
    return SharedUi.showSnackbar(
        anchorView, optStringResId, snackbarIconId, optStringMsg,
        textColorFallbackResId = textColor, lifecycleOwner = owner,
    )
}
