package unnamed

/** Coil's image loader (coil.ImageLoader) under the short name the callers use. */
typealias zw4 = coil.ImageLoader
