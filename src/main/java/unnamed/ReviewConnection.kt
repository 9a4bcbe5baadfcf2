package unnamed

import android.os.Handler
import android.os.HandlerThread
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicInteger

/**
 * Connection to the Play Store review service (review internal zzt): the [lock] guarding
 * [pendingSources], the count of requests that used it, its [logger] and the [handler] requests
 * run on.
 */
class ReviewConnection(@JvmField val logger: PlayLogger) {
    @JvmField
    val lock = Any()

    @JvmField
    val pendingSources: MutableSet<TaskCompletionSource<*>> = HashSet()

    @JvmField
    val connectionCount = AtomicInteger()

    private val handlerThread by lazy { HandlerThread("ReviewService").apply { start() } }

    fun handler(): Handler = Handler(handlerThread.looper)
}
