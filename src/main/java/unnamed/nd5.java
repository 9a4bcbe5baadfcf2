package unnamed;

/**
 * The request of a saved call (Ktor SavedHttpRequest): the original request, now owned by the
 * saved call.
 */
public final class nd5 implements tl2 {
    public final gk2 call;
    public final tl2 origin;

    public nd5(gk2 call, tl2 origin) {
        this.call = call;
        this.origin = origin;
    }
}
