package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/** View listeners bound to a lifecycle: [bindScrollListener] binds scroll callbacks to a list. */
object ListenerBindings {

    /** Calls [onStateChanged] and [onScrolled] for [view]'s scrolls until [owner] is destroyed. */
    @JvmStatic
    fun bindScrollListener(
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
}

/**
 * Calls [onAction] when the keyboard's action key (done, next, send, go) is pressed in [field],
 * until [owner] is destroyed.
 */
fun ListenerBindings.bindEditorAction(field: android.widget.EditText, owner: LifecycleOwner, onAction: () -> Unit) {
    field.setOnEditorActionListener { _, actionId, _ ->
        val handled = actionId != android.view.inputmethod.EditorInfo.IME_ACTION_NONE
        if (handled) onAction()
        handled
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = field.setOnEditorActionListener(null)
    })
}
