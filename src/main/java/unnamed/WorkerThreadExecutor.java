package unnamed;

import java.util.concurrent.Executor;

/**
 * ML Kit common's worker executor (MLTaskExecutor.workerThreadExecutor()): runs each task on the
 * "MLHandler" thread of MlTaskHandler, in order.
 */
public enum WorkerThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        MlTaskHandler.getInstance().handler.post(runnable);
    }
}
