package unnamed;

import java.io.IOException;

/**
 * An IOException that also carries an int type telling what kind of failure it was.
 */
public class BaseIoException extends IOException {
    public final int type;

    public BaseIoException(String message, IOException cause, int type) {
        super(message, cause);
        this.type = type;
    }
}
