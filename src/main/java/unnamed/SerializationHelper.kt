package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import coil.load
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Helpers of the app's screens and workers: launching coroutines (launch$default), collecting a
 * flow while the screen is started, Room transactions, view visibility, image loading, the
 * keyboard and the serialization plugin's missing-field error.
 */
object SerializationHelper {

    /**
     * Launches block in scope (CoroutineScope.launch with the default context and start when they
     * are null). block is a suspending lambda taking the scope, either a Kotlin one or a state
     * machine built on ContinuationImpl.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, suspendBlock(block))

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    @Suppress("UNCHECKED_CAST")
    private fun suspendBlock(block: Any): suspend CoroutineScope.() -> Unit {
        if (block !is ContinuationImpl) return block as suspend CoroutineScope.() -> Unit
        return {
            val scope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (block as Function2<Any?, Any?, Any?>).invoke(scope, resumerOf(continuation))
            }
        }
    }

    /** Presents a Kotlin continuation to a state machine that resumes with raw results. */
    private fun resumerOf(continuation: Continuation<Any?>): CoroutineResumer<Any?> =
        object : CoroutineResumer<Any?> {
            override val context: CoroutineContext get() = continuation.context

            override fun resumeWith(result: Any?) {
                continuation.resumeWith(
                    try {
                        CoroutineHelper.throwOnFailure(result)
                        Result.success(result)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                )
            }
        }

    /**
     * Collects flow while owner is at least started, handing each value to collector (a
     * FlowCollector or a function of the value); collection restarts when the owner starts again.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun observeFlow(owner: LifecycleOwner, flow: Any?, collector: Any) {
        val values = flow as? Flow<Any?> ?: return
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                values.collect { value ->
                    when (collector) {
                        is kotlinx.coroutines.flow.FlowCollector<*> ->
                            (collector as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(value)
                        else -> (collector as (Any?) -> Any?).invoke(value)
                    }
                }
            }
        }
    }

    /** Runs the query callable in a Room transaction off the main thread (CoroutinesRoom.execute). */
    @JvmStatic
    suspend fun <R> executeSuspending(database: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, true, callable)

    /** Shows the view when visible is true and removes it from layout otherwise; state is the screen state the change belongs to. */
    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean, state: Any?) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Loads url into the view with Coil, showing placeholder while loading and on failure; a
     * failed or empty load calls onError.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Int, onError: Any?, mask: Int) {
        imageView.load(url) {
            placeholder(placeholder)
            error(placeholder)
            listener(onError = { _, _ -> (onError as? (Any?) -> Any?)?.invoke(kotlin.Unit) })
        }
    }

    /** Hides the soft keyboard shown for an activity, fragment or view. */
    @JvmStatic
    fun hideKeyboard(host: Any?) {
        val view: View = when (host) {
            is Activity -> host.currentFocus ?: host.window?.decorView
            is Fragment -> host.view ?: host.activity?.currentFocus
            is View -> host
            else -> null
        } ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Fails with the names of the required fields whose bits are missing from seen. */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun throwMissingFields(seen: Int, goldenMask: Int, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor)
    }
}
