package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import coil.target.GenericViewTarget
import kotlinx.coroutines.Job

// The request delegates of Coil 2 (coil.request.BaseRequestDelegate / ViewTargetRequestDelegate,
// internal there) for the app's copy of its image loader: a request is cancelled when the lifecycle
// it runs in is destroyed.

/** Ties a request's job to its lifecycle. */
open class BaseRequestDelegate(
    private val lifecycle: Lifecycle,
    private val job: Job,
) : DefaultLifecycleObserver {
    /** Throws when the request may not run now (never for a plain request). */
    open fun assertActive() = Unit

    open fun start() {
        lifecycle.addObserver(this)
    }

    open fun complete() {
        lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }
}

/** Ties a request shown in a view to the view's lifecycle. */
class ViewTargetRequestDelegate(
    val imageLoader: ImageRequestLoader,
    val initialRequest: ImageRequest,
    val target: GenericViewTarget<*>,
    lifecycle: Lifecycle,
    job: Job,
) : BaseRequestDelegate(lifecycle, job)
