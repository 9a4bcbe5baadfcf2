package unnamed

/** Coil's request event listener (coil.EventListener) under the short name the copied loader code uses. */
typealias sq1 = coil.EventListener
