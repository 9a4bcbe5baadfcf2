package unnamed;

/** A subtitle decoder failure (media3 SubtitleDecoderException). */
public class yw5 extends z51 {
    public yw5(String message, Throwable cause) {
        super(message, cause);
    }
}
