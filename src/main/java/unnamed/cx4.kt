package unnamed

import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size

/**
 * Coil's interceptor chain (coil.intercept.RealInterceptorChain, internal there): [proceed] hands the
 * request to the interceptor at [index] with the chain moved one step on. Past the last interceptor
 * the request is executed by the app's image loader, the step Coil's engine interceptor takes.
 */
class cx4(
    val initialRequest: fp2,
    val interceptors: List<Interceptor>,
    val index: Int,
    override val request: fp2,
    val sizeHolder: po5,
    val eventListener: sq1,
    val isPlaceholderCached: Boolean,
) : Interceptor.Chain {

    override val size: Size
        get() = sizeHolder.size

    override fun withRequest(request: ImageRequest): Interceptor.Chain = copy(index, request, sizeHolder)

    override fun withSize(size: Size): Interceptor.Chain = copy(index, request, po5(size))

    override suspend fun proceed(request: ImageRequest): ImageResult {
        if (index >= interceptors.size) {
            return coil.Coil.imageLoader(request.context).execute(request)
        }
        return interceptors[index].intercept(copy(index + 1, request, sizeHolder))
    }

    /** proceed under its short name. */
    suspend fun b(request: fp2): ImageResult = proceed(request)

    private fun copy(index: Int, request: fp2, size: po5) =
        cx4(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached)
}

/** The interceptors an image loader runs a request through (RealImageLoader.interceptors). */
val zw4.g: List<Interceptor>
    get() = components.interceptors
