package unnamed;

/**
 * A decoder with fixed sets of input and output buffers (media3 SimpleDecoder): e holds the input
 * buffers free for use and g how many there are; subclasses make the buffers (g(), h()), decode
 * (j), wrap unexpected failures (i) and take the playback position (d).
 */
public abstract class zm5 {
    public final b61[] e;
    public int g;
    public final c61[] availableOutputBuffers;
    public int availableOutputBufferCount;

    public zm5(b61[] inputBuffers, c61[] outputBuffers) {
        this.e = inputBuffers;
        this.g = inputBuffers.length;
        for (int i = 0; i < this.g; i++) {
            this.e[i] = g();
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < this.availableOutputBufferCount; i++) {
            this.availableOutputBuffers[i] = h();
        }
    }

    public abstract b61 g();

    public abstract c61 h();

    public abstract z51 j(b61 inputBuffer, c61 outputBuffer, boolean reset);

    public abstract z51 i(Throwable cause);

    public abstract void d(long positionUs);
}
