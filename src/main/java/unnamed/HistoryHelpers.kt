package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel

/**
 * The scroll buttons of a list screen: [topButton] scrolls back to
 * the first item and shows while the list can scroll up, [bottomButton] scrolls to the last item
 * and shows while it can scroll down; both fade out 2 s after the list comes to rest.
 */
fun setupScrollButtons(owner: LifecycleOwner, list: RecyclerView, topButton: MaterialCardView, bottomButton: MaterialCardView) {
    val scrolling = Ref.BooleanRef()
    val pendingHide = Ref.ObjectRef<Any?>()
    // The history and detail lists are laid out by a LinearLayoutManager.
    val manager = list.layoutManager as? LinearLayoutManager ?: return
    val topChannel = Channel<Any?>(2)
    val bottomChannel = Channel<Any?>(2)
    topButton.setOnClickListener(ScrollToTopClickListener(list, false))
    bottomButton.setOnClickListener(ScrollToBottomClickListener(list, false, scrolling))
    topChannel.receiveAsFlow().onEach(ScrollButtonFader(topChannel, scrolling, topButton, null)).launchIn(owner.lifecycleCoroutineScope())
    bottomChannel.receiveAsFlow().onEach(ScrollButtonFader(bottomChannel, scrolling, bottomButton, null)).launchIn(owner.lifecycleCoroutineScope())
    ListenerBindings.bindScrollListener(
        list,
        owner,
        ScrollButtonsIdleHider(pendingHide, owner, topButton, bottomButton),
        ScrollButtonsVisibilitySender(pendingHide, manager, owner, scrolling, topChannel, bottomChannel)
    )
}

/**
 * Calls [onScrollStateChanged] when the list's scroll state changes and [onScrolled] when it
 * scrolls, until [owner] is destroyed.
 */
fun RecyclerView.onScrollChanged(owner: LifecycleOwner, onScrollStateChanged: () -> Unit, onScrolled: () -> Unit) {
    ListenerBindings.bindScrollListener(this, owner, { _, _ -> onScrollStateChanged() }, { _, _, _ -> onScrolled() })
}

/** Removes the listener that [remove] takes away once [owner] is destroyed. */
private fun LifecycleOwner.untilDestroyed(remove: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = remove()
    })
}

/** Calls [onChanged] with the new text after each edit, until [owner] is destroyed. */
fun TextView.onTextChangedWithLifecycle(owner: LifecycleOwner, onChanged: (CharSequence?) -> Unit) {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = onChanged(s)
    }
    addTextChangedListener(watcher)
    owner.untilDestroyed { removeTextChangedListener(watcher) }
}

/** Calls [onChanged] with the view's focus each time it changes, until [owner] is destroyed. */
fun View.onFocusChangedWithLifecycle(owner: LifecycleOwner, onChanged: (Boolean) -> Unit) {
    setOnFocusChangeListener { _, hasFocus -> onChanged(hasFocus) }
    owner.untilDestroyed { onFocusChangeListener = null }
}

/**
 * Calls [onAction] when the keyboard's search, done or go key (or Enter) is pressed in this field,
 * until [owner] is destroyed.
 */
fun TextView.onEditorActionWithLifecycle(owner: LifecycleOwner, onAction: () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        val submitted = actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO ||
                (event != null && event.keyCode == android.view.KeyEvent.KEYCODE_ENTER)
        if (submitted) onAction()
        submitted
    }
    owner.untilDestroyed { setOnEditorActionListener(null) }
}

/** The date (or, unless [dateOnly], date and time) of [timestamp] for display; "" when null. */
fun formatDate(timestamp: Long?, context: Context, dateOnly: Boolean): String = format(timestamp, context, dateOnly)

/** The saved item's time for the write detail screen, formatted like [formatDate]. */
fun formatTwoPlaces(timestamp: Long?, context: Context, dateOnly: Boolean): String =
    format(timestamp, context, dateOnly)

/** Puts [text] on the clipboard, then calls [onDone]. */
fun copyToClipboard(text: String, context: Context, onDone: () -> Unit) {
    Logger2.copyText(context, text)
    onDone()
}

/** Opens the system share sheet for [text], then calls [onDone]. */
fun shareData(text: String, context: Context, onDone: () -> Unit) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    val chooser = Intent.createChooser(send, null)
    if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(chooser)
    } catch (e: ActivityNotFoundException) {
        Logger.error("No app can share text", e)
    }
    onDone()
}
