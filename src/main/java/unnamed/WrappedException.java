/*
 * Exception type that passes its detail message and cause to BaseException.
 */
package unnamed;

public final class WrappedException extends BaseException {
    public WrappedException(String detail, Exception cause) {
        super(detail, cause);
    }
}
