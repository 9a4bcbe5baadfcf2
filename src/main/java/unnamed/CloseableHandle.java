package unnamed;

/** A resource released by close(). */
public interface CloseableHandle {
    void close();
}
