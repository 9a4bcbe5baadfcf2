/*
 * An exception that reports a given message text, which it stores in place of the superclass's
 * input-length message.
 */
package unnamed;

import java.nio.charset.MalformedInputException;

public final class MessageMalformedInputException extends MalformedInputException {
    public final String message;

    public MessageMalformedInputException(String str) {
        // Passes 0 as the input length; getMessage returns only the stored text.
        super(0);
        this.message = str;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
