package unnamed

import timber.log.Timber

/** A logging tree: the served timber.log.Timber.Tree. */
typealias z46 = Timber.Tree

/** Logs an error [message] through this tree, taking a Throwable among [args] as its cause. */
fun z46.b(message: String, vararg args: Any?) {
    val cause = args.lastOrNull { it is Throwable } as Throwable?
    if (cause != null) e(cause, message) else e(message, *args)
}

/** Logs [t] as an error through this tree. */
fun z46.c(t: Throwable) = e(t)
