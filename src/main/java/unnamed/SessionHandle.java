package unnamed;

/** A registration that ends with dispose(). */
public interface SessionHandle extends SessionBase {
    void dispose();
}
