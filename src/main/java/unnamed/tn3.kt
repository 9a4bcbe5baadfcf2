package unnamed

/** marker of the SharedUi variants that report z() true. */
interface tn3
