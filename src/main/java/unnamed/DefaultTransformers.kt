package unnamed

import timber.log.Timber

/** The default body transformers' logger. */
object DefaultTransformers {
    val logger = Logger()

    class Logger {
        fun trace(message: String) {
            Timber.tag("DefaultTransformers").v(message)
        }
    }
}
