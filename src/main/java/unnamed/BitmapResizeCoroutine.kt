/*
 * Runs the image request through the loader's interceptors from index 0, with the request as both
 * original and current, flagging whether a bitmap was given.
 */
package unnamed

import android.graphics.Bitmap
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Size

internal suspend fun bitmapResizeCoroutine(
    imageRequest: ImageRequest,
    imageLoader: ImageLoader,
    size: Size,
    eventListener: EventListener,
    bitmap: Bitmap?
): Any? =
    RealInterceptorChain(
        imageRequest, imageLoader.components.interceptors, 0, imageRequest, size, eventListener, bitmap != null,
    ).proceed(imageRequest)
