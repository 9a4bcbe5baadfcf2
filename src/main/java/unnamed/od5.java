package unnamed;

/**
 * The response of a saved call (Ktor SavedHttpResponse): the original response with its body read
 * into memory.
 */
public final class od5 implements am2 {
    public final gk2 call;
    public final byte[] body;
    public final am2 origin;

    public od5(gk2 call, byte[] body, am2 origin) {
        this.call = call;
        this.body = body;
        this.origin = origin;
    }
}
