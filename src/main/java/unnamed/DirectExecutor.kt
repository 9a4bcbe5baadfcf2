package unnamed

import java.util.concurrent.Executor

/** An executor that runs each task at once on the calling thread (kotlinx-coroutines-play-services' DirectExecutor). */
object DirectExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
