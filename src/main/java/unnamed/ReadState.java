package unnamed;

/** State of a read from a file; eofReached is set once the read fails with an IOException. */
public class ReadState {
    public boolean eofReached;
}
