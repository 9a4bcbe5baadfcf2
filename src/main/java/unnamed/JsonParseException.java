package unnamed;

import java.io.IOException;

/** A failure reading Lottie JSON (Lottie's parsers throw IOException). */
public class JsonParseException extends IOException {
    public JsonParseException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
