package unnamed;

/**
 * Ktor's SuspendFunctionGun as its continuation (StackFrameIterator) reads it: the suspended
 * interceptor frames (frames, the newest at topIndex), resumeWithResult (resumeRootWith: ends the
 * pipeline with a result) and advance (loop: runs the next interceptor; true when it finished).
 */
public abstract class CoroutineOwner {
    public int topIndex = -1;
    public final CoroutineResumer[] frames;

    protected CoroutineOwner(int capacity) {
        this.frames = new CoroutineResumer[capacity];
    }

    public abstract void resumeWithResult(Object result);

    public abstract boolean advance(boolean direct);
}
