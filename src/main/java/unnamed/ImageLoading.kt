package unnamed

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.withStarted
import coil.decode.ExifOrientationPolicy
import coil.size.Size
import coil.size.SizeResolver
import coil.target.GenericViewTarget
import coil.target.Target
import java.util.WeakHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

// The parts of Coil 2's RealImageLoader that ImageRequestLoader (the app's copy of it) names. The
// copy keeps Coil's request flow (placeholder, memory-cache lookup, lifecycle, target and listener
// updates); fetching and decoding are left to Coil's own image loader, which InterceptorBlock runs.

/** The app's image loader (coil.ImageLoader). */
interface ImageLoader

/** The options a request falls back to when it sets none (coil.request.DefaultRequestOptions). */
class ImageDefaults(
    @JvmField val placeholder: Drawable? = null,
    @JvmField val error: Drawable? = null,
    @JvmField val fallback: Drawable? = null,
    @JvmField val interceptorDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
)

/** The image loader's settings (coil.util.ImageLoaderOptions). */
class ImageLoaderOptions(
    @JvmField val addLastModifiedToFileCacheKey: Boolean = true,
    @JvmField val networkObserverEnabled: Boolean = true,
    @JvmField val respectCacheHeaders: Boolean = true,
    @JvmField val bitmapFactoryMaxParallelism: Int = 4,
    @JvmField val bitmapFactoryExifOrientationPolicy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE,
)

/** Hears the stages of a request (coil.EventListener); NONE hears nothing. */
typealias EventListener = coil.EventListener

/** A bitmap held by the memory cache. */
class CachedImage(@JvmField val bitmap: Bitmap)

/** One level of the memory cache: bitmaps by request key. */
class ImageCacheLevel {
    private val entries = LinkedHashMap<Any, CachedImage>()

    @Synchronized
    fun get(key: Any): CachedImage? = entries[key]

    @Synchronized
    fun put(key: Any, bitmap: Bitmap) {
        entries[key] = CachedImage(bitmap)
    }

    @Synchronized
    fun clear() = entries.clear()
}

/** The loader's memory cache (coil.memory.RealMemoryCache): a strong level and a weak one. */
class ImageMemoryCache {
    @JvmField val strongCache = ImageCacheLevel()
    @JvmField val weakCache = ImageCacheLevel()

    fun clear() {
        strongCache.clear()
        weakCache.clear()
    }
}

/** The loader's components (coil.ComponentRegistry): interceptors, mappers, keyers, fetchers, decoders. */
class ComponentRegistry(
    @JvmField val interceptors: List<Any?> = emptyList(),
    @JvmField val mappers: List<Any?> = emptyList(),
    @JvmField val keyers: List<Any?> = emptyList(),
    @JvmField val fetcherFactories: List<Any?> = emptyList(),
    @JvmField val decoderFactories: List<Any?> = emptyList(),
)

/** Collects components on top of a registry's (coil.ComponentRegistry.Builder). */
class ComponentRegistryBuilder(registry: ComponentRegistry) {
    @JvmField val interceptors: MutableList<Any?> = registry.interceptors.toMutableList()
    @JvmField val mappers: MutableList<Any?> = registry.mappers.toMutableList()
    @JvmField val keyers: MutableList<Any?> = registry.keyers.toMutableList()
    @JvmField val fetcherFactories: MutableList<Any?> = registry.fetcherFactories.toMutableList()
    @JvmField val decoderFactories: MutableList<Any?> = registry.decoderFactories.toMutableList()

    fun addMapper(mapper: Any, type: Class<*>) {
        mappers.add(Pair(mapper, type))
    }

    fun addFetcher(factory: Any, type: Class<*>) {
        fetcherFactories.add(Pair(factory, type))
    }
}

/** A copy of the list that cannot be changed through it. */
fun <T> List<T>.toImmutableList(): List<T> = java.util.Collections.unmodifiableList(ArrayList(this))

/** Coil's built-in data mappers, told apart by [kind] (String, Uri, resource, file, bytes, HttpUrl). */
class DataMapper(@JvmField val kind: Int)

/** Data given as a network URL (okhttp3.HttpUrl). */
class NetworkUrl(@JvmField val url: String)

/** The memory-cache key of a Uri (coil.key.UriKeyer). */
class UriKeyer

/** The memory-cache key of a File, with its modification time when asked (coil.key.FileKeyer). */
class FileKeyer(@JvmField val addLastModifiedToFileCacheKey: Boolean)

/** Fetches http(s) data through the call factory and disk cache (coil.fetch.HttpUriFetcher.Factory). */
class HttpFetcherFactory(@JvmField val callFactory: Lazy<*>, @JvmField val diskCache: Lazy<*>, @JvmField val respectCacheHeaders: Boolean)

/** Coil's other fetchers, told apart by [kind] (asset, bitmap, buffer, content, drawable, file, resource). */
class FetcherFactory(@JvmField val kind: Int)

/** Decodes bitmaps with BitmapFactory (coil.decode.BitmapFactoryDecoder.Factory). */
class BitmapDecoderFactory(@JvmField val maxParallelism: Int, @JvmField val exifOrientationPolicy: ExifOrientationPolicy)

/** The last interceptor: runs the request itself (coil.intercept.EngineInterceptor). */
class RequestEngineInterceptor(@JvmField val imageLoader: ImageRequestLoader, @JvmField val requestService: RequestCoordinator)

/** Logs what goes wrong in the loader's scope (its CoroutineExceptionHandler). */
class ScopeElement(@JvmField val imageLoader: ImageRequestLoader) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("ImageRequestLoader", "Uncaught exception in image loader scope", exception)
    }
}

/** Trims the memory cache when the system runs low on memory (coil.util.SystemCallbacks). */
class SystemCallbacksHandler(
    @JvmField val imageLoader: ImageRequestLoader,
    @JvmField val context: Context,
    @JvmField val networkObserverEnabled: Boolean,
) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    override fun onLowMemory() {
        imageLoader.memoryCache.value?.clear()
    }

    override fun onTrimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            imageLoader.memoryCache.value?.clear()
        }
    }
}

/** The loader's request service (coil.request.RequestService): the loader and the error result of a failure. */
class RequestCoordinator(@JvmField val imageLoader: ImageRequestLoader, @JvmField val systemCallbacks: SystemCallbacksHandler) {
    fun errorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
        val drawable = RequestDrawables.resolve(request, request.errorDrawable, 0, request.defaults.error)
        return ErrorResult(request, drawable, throwable)
    }
}

/** The placeholder used when a request has no data. */
object NullRequestData

/** A request was made without data. */
class NullRequestDataException(message: String) : RuntimeException(message)

/** No transition between placeholder and result (coil.transition.Transition.Factory.NONE). */
object NoneTransitionFactory

/** Hears a request's start, cancellation, success and failure (coil.request.ImageRequest.Listener). */
class RequestListener(@JvmField val listener: coil.request.ImageRequest.Listener, @JvmField val request: ImageRequest) {
    // Coil's own image loader runs the request (see InterceptorBlock) with this listener and tells it
    // of each stage itself, so these calls only mark the stages of the copied flow.
    fun onStart() = Unit

    fun onCancel() = Unit

    fun onSuccess(request: ImageRequest, result: SuccessResult) = Unit

    fun onError(request: ImageRequest, result: ErrorResult) = Unit
}

/** An image request (coil.request.ImageRequest): what to load, where to show it, and how. */
class ImageRequest(
    @JvmField val context: Context,
    @JvmField val data: Any,
    @JvmField val target: Target?,
    @JvmField val placeholderDrawable: Drawable?,
    @JvmField val placeholderResId: Int,
    @JvmField val errorDrawable: Drawable?,
    @JvmField val fallbackDrawable: Drawable?,
    coilListener: coil.request.ImageRequest.Listener?,
    @JvmField val defaults: ImageDefaults,
) {
    @JvmField val listener: RequestListener? = coilListener?.let { RequestListener(it, this) }

    /** Results are cached under the data's text; null data has no key. */
    @JvmField val memoryCacheKey: Any? = if (data === NullRequestData) null else data.toString()

    /** The lifecycle of the target's screen, else the app's. */
    @JvmField val lifecycle: Lifecycle = lifecycleOf(context, target)

    @JvmField val sizeResolver: SizeResolver = SizeResolver(Size.ORIGINAL)

    @JvmField val interceptorDispatcher: CoroutineDispatcher = defaults.interceptorDispatcher

    @JvmField val transitionFactory: Any = NoneTransitionFactory

    /** The same request for Coil's own loader: the data, placeholders and listener, without the target. */
    fun toCoilRequest(): coil.request.ImageRequest {
        val builder = coil.request.ImageRequest.Builder(context)
            .data(if (data === NullRequestData) null else data)
            .placeholder(placeholderDrawable)
            .error(errorDrawable)
            .fallback(fallbackDrawable)
        val coilListener = listener?.listener
        if (coilListener != null) {
            builder.listener(coilListener)
        }
        return builder.build()
    }

    private companion object {
        fun lifecycleOf(context: Context, target: Target?): Lifecycle {
            val viewContext = (target as? GenericViewTarget<*>)?.view?.context ?: context
            return (viewContext as? LifecycleOwner)?.lifecycle ?: ProcessLifecycleOwner.get().lifecycle
        }
    }
}

/** Builds an [ImageRequest] (coil.request.ImageRequest.Builder); Java callers set its fields. */
class ImageRequestBuilder(@JvmField val context: Context) {
    @JvmField var data: Any? = null
    @JvmField var target: Target? = null
    @JvmField var placeholder: Drawable? = null
    @JvmField var placeholderResId: Int = 0
    @JvmField var error: Drawable? = null
    @JvmField var fallback: Drawable? = null
    @JvmField var listener: coil.request.ImageRequest.Listener? = null
    @JvmField var defaults: ImageDefaults = ImageDefaults()
    @JvmField var resolvedScale: Any? = null

    /** A builder that starts from [request]'s settings. */
    constructor(request: ImageRequest, context: Context) : this(context) {
        data = request.data
        target = request.target
        placeholder = request.placeholderDrawable
        placeholderResId = request.placeholderResId
        error = request.errorDrawable
        fallback = request.fallbackDrawable
        listener = request.listener?.listener
        defaults = request.defaults
    }

    fun build(): ImageRequest = ImageRequest(
        context, data ?: NullRequestData, target, placeholder, placeholderResId, error, fallback, listener, defaults,
    )
}

/** The outcome of a request (coil.request.ImageResult). */
sealed class ImageResult {
    abstract val request: ImageRequest
    abstract val drawable: Drawable?
}

/** A loaded image (coil.request.SuccessResult). */
class SuccessResult(override val request: ImageRequest, override val drawable: Drawable) : ImageResult()

/** A failed request with its error drawable (coil.request.ErrorResult). */
class ErrorResult(override val request: ImageRequest, override val drawable: Drawable?, @JvmField val throwable: Throwable) : ImageResult()

/** The drawables of a request: its own, else its resource, else the default. */
object RequestDrawables {
    @JvmStatic
    fun resolve(request: ImageRequest, drawable: Drawable?, resId: Int, default: Drawable?): Drawable? = when {
        drawable != null -> drawable
        resId != 0 -> ContextCompat.getDrawable(request.context, resId)
        else -> default
    }
}

/**
 * The interceptor step of a request: Coil's own image loader fetches and decodes it; a loaded bitmap
 * is kept in the loader's memory cache under the request's key.
 */
class InterceptorBlock(
    private val request: ImageRequest,
    private val imageLoader: ImageRequestLoader,
    private val size: Size,
    private val eventListener: EventListener,
    private val cachedBitmap: Bitmap?,
) : suspend (CoroutineScope) -> ImageResult {
    override suspend fun invoke(scope: CoroutineScope): ImageResult {
        return when (val result = coil.Coil.imageLoader(request.context).execute(request.toCoilRequest())) {
            is coil.request.SuccessResult -> {
                val drawable = result.drawable
                val key = request.memoryCacheKey
                if (key != null && drawable is BitmapDrawable) {
                    imageLoader.memoryCache.value?.strongCache?.put(key, drawable.bitmap)
                }
                SuccessResult(request, drawable)
            }
            is coil.request.ErrorResult -> ErrorResult(request, result.drawable, result.throwable)
        }
    }
}

/** Suspends until the lifecycle is at least started. */
suspend fun Lifecycle.awaitStarted() {
    withStarted { }
}

/** Shows [drawable] in the target's view, stopping the old animation and starting the new one. */
fun GenericViewTarget<*>.updateDrawable(drawable: Drawable?) {
    (this.drawable as? Animatable)?.stop()
    this.drawable = drawable
    (drawable as? Animatable)?.start()
}

/** The handle of an enqueued request (coil.request.Disposable): disposing it cancels the request's [job]. */
abstract class LoadDisposable(@Volatile @JvmField var job: Job) {
    @Volatile
    var isDisposed: Boolean = false
        private set

    open fun dispose() {
        isDisposed = true
        job.cancel()
    }
}

/** The handle of a request shown in a view (coil.request.ViewTargetDisposable). */
class RequestDisposable(job: Job) : LoadDisposable(job)

/** The handle of a request whose target is not a view (coil.request.OneShotDisposable). */
class ReleasedDisposable(job: Job) : LoadDisposable(job)

/** What a view remembers of the request shown in it (coil.request.ViewTargetRequestManager). */
class ViewTargetHolder {
    @JvmField var disposable: LoadDisposable? = null
    @JvmField var restart: Boolean = false
    @JvmField var job: Job? = null

    companion object {
        private val holders = WeakHashMap<View, ViewTargetHolder>()

        @JvmStatic
        fun get(view: View): ViewTargetHolder = synchronized(holders) {
            holders.getOrPut(view) { ViewTargetHolder() }
        }
    }
}

/** The app's one image loader, built on first use. */
object ImageLoaders {
    @Volatile
    private var instance: ImageRequestLoader? = null

    @JvmStatic
    fun get(context: Context): ImageRequestLoader = instance ?: synchronized(this) {
        instance ?: ImageRequestLoader(
            context.applicationContext,
            ImageDefaults(),
            lazy { ImageMemoryCache() },
            lazy { null },
            lazy { null },
            coil.EventListener.Factory.NONE,
            ComponentRegistry(),
            ImageLoaderOptions(),
        ).also { instance = it }
    }
}
