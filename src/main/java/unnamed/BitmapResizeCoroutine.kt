package unnamed

import android.graphics.Bitmap

/**
 * Only whether bitmap is non-null is passed on, not the bitmap.
 */
internal suspend fun bitmapResizeCoroutine(
    imageRequest: fp2,
    cacheRepository: zw4,
    sizeProvider: po5,
    transformer: sq1,
    bitmap: Bitmap?
): Any? =
    cx4(imageRequest, cacheRepository.g, 0, imageRequest, sizeProvider, transformer, bitmap != null).b(imageRequest)
