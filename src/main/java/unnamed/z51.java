package unnamed;

/** A decoder failure (media3 DecoderException). */
public class z51 extends Exception {
    public z51(String message, Throwable cause) {
        super(message, cause);
    }
}
