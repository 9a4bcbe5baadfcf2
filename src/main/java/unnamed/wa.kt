package unnamed

import java.util.concurrent.Executor

/** An executor that runs each task at once on the calling thread (DirectExecutor): [a]. */
object wa {
    @JvmField
    val a: Executor = Executor { it.run() }
}
