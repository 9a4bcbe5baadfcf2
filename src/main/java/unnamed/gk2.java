package unnamed;

/**
 * An HTTP call (Ktor HttpClientCall): its client a, request b and response c; f() gives the
 * response content, c() tells whether the body may be received more than once.
 */
public abstract class gk2 {
    public final ek2 a;
    public tl2 b;
    public am2 c;

    protected gk2(ek2 client) {
        this.a = client;
    }

    public abstract Object f();

    public boolean c() {
        return false;
    }
}
