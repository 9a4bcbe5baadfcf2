package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Base of the serialization exceptions, a kotlinx SerializationException.
 */
public class BaseException extends SerializationException {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
