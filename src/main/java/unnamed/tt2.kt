package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Coroutine and view helpers under their shrunk names: [O0] is kotlinx `launch` in its
 * default-argument form, [Q] binds scroll callbacks to a list for a lifecycle.
 */
object tt2 {

    /** launch$default: bit 1 of [mask] drops [context], bit 2 drops [start]. */
    @JvmStatic
    fun O0(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
    ) { block(this) }

    /** Calls [onStateChanged] and [onScrolled] for [view]'s scrolls until [owner] is destroyed. */
    @JvmStatic
    fun Q(
        view: RecyclerView,
        owner: LifecycleOwner,
        onStateChanged: (RecyclerView, Int) -> Unit,
        onScrolled: (RecyclerView, Int, Int) -> Unit,
    ) {
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) =
                onStateChanged(recyclerView, newState)

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) =
                onScrolled(recyclerView, dx, dy)
        }
        view.addOnScrollListener(listener)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = view.removeOnScrollListener(listener)
        })
    }

    /**
     * throwMissingFieldException: fails with the names of [descriptor]'s elements whose bits are
     * set in [goldenMask] but missing from [seen].
     */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun j1(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) =
        throwMissingFieldException(seen, goldenMask, descriptor)
}

/**
 * [T0]: calls [onTextChanged] with each new text of [field] while [owner] lives (the app's
 * text-changed binding, see bindTextWatcher).
 */
fun tt2.T0(field: android.widget.EditText, owner: LifecycleOwner, onTextChanged: (String) -> Unit) =
    field.bindTextWatcher(owner, onTextChanged)

/**
 * [U0]: calls [onAction] when the keyboard's action key (done, next, send, go) is pressed in
 * [field], until [owner] is destroyed.
 */
fun tt2.U0(field: android.widget.EditText, owner: LifecycleOwner, onAction: () -> Unit) {
    field.setOnEditorActionListener { _, actionId, _ ->
        val handled = actionId != android.view.inputmethod.EditorInfo.IME_ACTION_NONE
        if (handled) onAction()
        handled
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = field.setOnEditorActionListener(null)
    })
}
