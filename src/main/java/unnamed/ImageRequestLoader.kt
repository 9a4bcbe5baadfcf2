/*
 * Loads images through a Coil-style pipeline. The constructor builds a request coordinator with
 * system callbacks, assembles an immutable component registry of mappers, keyers, fetcher
 * factories and one bitmap decoder factory, and puts a final engine interceptor after the
 * registry's interceptors. executeRequest shows a placeholder, waits for the lifecycle, resolves
 * the size and runs the interceptor chain on the request's interceptor dispatcher. It then hands
 * the result to onSuccess or onError, which update the target and notify the listener. enqueue
 * launches executeRequest in the loader's scope and returns a disposable that, for view targets,
 * is tracked per view.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import coil.target.GenericViewTarget
import coil.target.Target
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Image loader: registers the built-in components, runs requests through the interceptors and
// delivers placeholders and results to the request's target and listener.
class ImageRequestLoader(
    context: Context,
    val defaults: ImageDefaults,
    val memoryCache: Lazy<ImageMemoryCache?>,
    diskCache: Lazy<*>,
    callFactory: Lazy<*>,
    val eventListenerFactory: coil.EventListener.Factory,
    registry: ComponentRegistry,
    options: ImageLoaderOptions,
) : ImageLoader {
    /**
     * The SupervisorJob keeps one failed request from cancelling the others launched here, and
     * Main.immediate lets a launch from the main thread start without a redispatch.
     */
    val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + ScopeElement(this)
    )

    val requestService: RequestCoordinator

    val components: ComponentRegistry

    /**
     * This is the registry's interceptor list with RequestEngineInterceptor added at the end, so
     * the engine always runs after every registered interceptor, while components.interceptors
     * does not contain it.
     */
    val interceptors: List<Any?>

    init {
        val systemCallbacks = SystemCallbacksHandler(this, context, options.networkObserverEnabled)
        requestService = RequestCoordinator(this, systemCallbacks)
        val builder = ComponentRegistryBuilder(registry)
        // Two mappers are registered for Uri, and the immutable lists built below keep this
        // registration order.
        builder.addMapper(DataMapper(2), NetworkUrl::class.java)
        builder.addMapper(DataMapper(5), String::class.java)
        builder.addMapper(DataMapper(1), Uri::class.java)
        builder.addMapper(DataMapper(4), Uri::class.java)
        builder.addMapper(DataMapper(3), Int::class.javaObjectType)
        builder.addMapper(DataMapper(0), ByteArray::class.java)
        val uriKeyer = UriKeyer()
        val keyers = builder.keyers
        // Keyers are added straight to the builder's list, which is the same list later frozen
        // into the registry.
        keyers.add(Pair(uriKeyer, Uri::class.java))
        val fileKeyer = FileKeyer(options.addLastModifiedToFileCacheKey)
        keyers.add(Pair(fileKeyer, File::class.java))
        // The HTTP fetcher factory is added before the other Uri fetcher factories, so it comes
        // first among them in the frozen list.
        builder.addFetcher(HttpFetcherFactory(callFactory, diskCache, options.respectCacheHeaders), Uri::class.java)
        builder.addFetcher(FetcherFactory(5), File::class.java)
        builder.addFetcher(FetcherFactory(0), Uri::class.java)
        builder.addFetcher(FetcherFactory(3), Uri::class.java)
        builder.addFetcher(FetcherFactory(6), Uri::class.java)
        builder.addFetcher(FetcherFactory(4), Drawable::class.java)
        builder.addFetcher(FetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(FetcherFactory(2), ByteBuffer::class.java)
        val decoderFactory = BitmapDecoderFactory(
            options.bitmapFactoryMaxParallelism,
            options.bitmapFactoryExifOrientationPolicy
        )
        val decoders = builder.decoderFactories
        decoders.add(decoderFactory)
        // One snapshot serves both the registry and the extended interceptors field, so the two
        // agree on every interceptor except the engine.
        val interceptorList = builder.interceptors.toImmutableList()
        components = ComponentRegistry(
            interceptorList,
            builder.mappers.toImmutableList(),
            keyers.toImmutableList(),
            builder.fetcherFactories.toImmutableList(),
            decoders.toImmutableList(),
        )
        interceptors = interceptorList + RequestEngineInterceptor(this, requestService)
        AtomicBoolean(false)
        // Registered only after every field has been assigned.
        context.registerComponentCallbacks(systemCallbacks)
    }

    suspend fun executeRequest(initialRequest: ImageRequest): ImageResult {
        val service = requestService
        val job = coroutineContext.job
        val lifecycle = initialRequest.lifecycle
        val target = initialRequest.target
        // View targets get a delegate bound to the view and the lifecycle, and other targets get a
        // plain lifecycle delegate. Both hold the caller's job.
        val requestDelegate = if (target is GenericViewTarget<*>) {
            ViewTargetRequestDelegate(service.imageLoader, initialRequest, target, lifecycle, job)
        } else {
            BaseRequestDelegate(lifecycle, job)
        }
        requestDelegate.assertActive()
        // Copies the request with this loader's defaults and clears any resolved scale.
        val requestBuilder = ImageRequestBuilder(initialRequest, initialRequest.context)
        requestBuilder.defaults = defaults
        requestBuilder.resolvedScale = null
        val request = requestBuilder.build()
        val eventListener = EventListener.NONE
        try {
            // Thrown inside the try, so a null-data request becomes an ErrorResult through the
            // catch below rather than escaping the method.
            if (request.data == NullRequestData) {
                throw NullRequestDataException("The request's data is null.")
            }
            requestDelegate.start()
            // Suspends until the request's lifecycle has at least started.
            request.lifecycle.awaitStarted()

            // Use the cached bitmap as placeholder when the memory cache holds one.
            val cache = memoryCache.value
            // The strong cache is checked first and the weak cache second. For example, a key
            // missing from the strong cache but present in the weak one still gives a bitmap. A
            // null cache or a null key gives no bitmap.
            val cachedBitmap: Bitmap? = if (cache != null) {
                val key = request.memoryCacheKey
                val cached = if (key != null) {
                    cache.strongCache.get(key) ?: cache.weakCache.get(key)
                } else {
                    null
                }
                cached?.bitmap
            } else {
                null
            }
            val placeholder: Drawable? = if (cachedBitmap != null) {
                val resources = request.context.resources
                BitmapDrawable(resources, cachedBitmap)
            } else {
                // With no cached bitmap, the placeholder comes from the request's drawable, then
                // its resource id, then the defaults.
                RequestDrawables.resolve(
                    request,
                    request.placeholderDrawable,
                    request.placeholderResId,
                    request.defaults.placeholder
                )
            }
            val currentTarget = request.target
            if (currentTarget != null) {
                // View targets get the drawable directly; other non-null targets get onStart.
                if (currentTarget is GenericViewTarget<*>) currentTarget.updateDrawable(placeholder) else currentTarget.onStart(placeholder)
            }
            request.listener?.onStart()
            // The size is resolved only after the placeholder is showing.
            val size = request.sizeResolver.size()
            val result: ImageResult = withContext(
                request.interceptorDispatcher,
                InterceptorBlock(request, this, size, eventListener, cachedBitmap)
            )
            when (result) {
                is SuccessResult -> onSuccess(result, request.target, eventListener)
                is ErrorResult -> onError(result, request.target, eventListener)
            }
            return result
        } catch (t: Throwable) {
            // Cancellation skips onError: the listener gets onCancel and the exception is rethrown
            // so the coroutine ends cancelled.
            if (t is CancellationException) {
                request.listener?.onCancel()
                throw t
            }
            // Any other failure is turned into an ErrorResult, delivered and returned, so this
            // method does not throw for it.
            val errorResult = requestService.errorResult(request, t)
            onError(errorResult, request.target, eventListener)
            return errorResult
        } finally {
            // Runs on success, error and cancellation alike.
            requestDelegate.complete()
        }
    }

    fun enqueue(request: ImageRequest): LoadDisposable {
        val job = scope.launch {
            executeRequest(request)
        }
        val target = request.target
        return if (target is GenericViewTarget<*>) {
            // Per-view state is locked so that concurrent enqueues for the same view update job
            // and disposable together.
            val viewInfo = ViewTargetHolder.get(target.view)
            synchronized(viewInfo) {
                val requestDisposable = viewInfo.disposable
                // A restart on the main thread keeps the existing disposable and points it at the
                // new job. Otherwise the view's previous job is cancelled. For example, two plain
                // enqueues for one view leave only the second running.
                if (requestDisposable != null && Looper.myLooper() == Looper.getMainLooper() && viewInfo.restart) {
                    viewInfo.restart = false
                    viewInfo.job = job
                    requestDisposable.also { it.job = job }
                } else {
                    viewInfo.job?.cancel(null)
                    viewInfo.job = job
                    RequestDisposable(job).also {
                        viewInfo.disposable = it
                    }
                }
            }
        } else {
            ReleasedDisposable(job)
        }
    }

    companion object {
        /**
         * A null target is skipped. The listener is notified after the target in every case.
         */
        fun onSuccess(result: SuccessResult, target: Target?, eventListener: EventListener) {
            val request = result.request
            val drawable = result.drawable

            if (target !is GenericViewTarget<*>) {
                if (target != null) {
                    target.onSuccess(drawable)
                }
            } else {
                request.transitionFactory as NoneTransitionFactory
                target.updateDrawable(drawable)
            }
            request.listener?.onSuccess(request, result)
        }

        /**
         * This mirrors onSuccess, but with the error drawable and the listener's onError.
         */
        fun onError(result: ErrorResult, target: Target?, eventListener: EventListener) {
            val request = result.request
            val drawable = result.drawable

            if (target !is GenericViewTarget<*>) {
                if (target != null) {
                    target.onError(drawable)
                }
            } else {
                request.transitionFactory as NoneTransitionFactory
                target.updateDrawable(drawable)
            }
            request.listener?.onError(request, result)
        }
    }
}
