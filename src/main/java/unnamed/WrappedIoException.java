/*
 * Passes the message, cause and type unchanged to BaseIoException.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends BaseIoException {
    public WrappedIoException(String message, IOException cause, int type) {
        super(message, cause, type);
    }
}
