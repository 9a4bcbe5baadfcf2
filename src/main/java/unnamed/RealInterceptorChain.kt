package unnamed

import coil.EventListener
import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size

/**
 * Coil's interceptor chain (coil.intercept.RealInterceptorChain, internal there): [proceed] hands the
 * request to the interceptor at [index] with the chain moved one step on. Past the last interceptor
 * the request is executed by the app's image loader, the step Coil's engine interceptor takes.
 */
class RealInterceptorChain(
    val initialRequest: ImageRequest,
    val interceptors: List<Interceptor>,
    val index: Int,
    override val request: ImageRequest,
    override val size: Size,
    val eventListener: EventListener,
    val isPlaceholderCached: Boolean,
) : Interceptor.Chain {

    override fun withRequest(request: ImageRequest): Interceptor.Chain = copy(index, request, size)

    override fun withSize(size: Size): Interceptor.Chain = copy(index, request, size)

    override suspend fun proceed(request: ImageRequest): ImageResult {
        if (index >= interceptors.size) {
            return coil.Coil.imageLoader(request.context).execute(request)
        }
        return interceptors[index].intercept(copy(index + 1, request, size))
    }

    private fun copy(index: Int, request: ImageRequest, size: Size) =
        RealInterceptorChain(initialRequest, interceptors, index, request, size, eventListener, isPlaceholderCached)
}
