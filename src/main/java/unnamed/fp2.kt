package unnamed

/** Coil's image request (coil.request.ImageRequest) under the short name the copied loader code uses. */
typealias fp2 = coil.request.ImageRequest
