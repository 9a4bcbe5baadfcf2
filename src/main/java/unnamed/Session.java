package unnamed;

/**
 * The error a SessionManager reports for a failed session.
 */
public class Session extends Exception {
    public Session(Throwable cause) {
        super(cause);
    }
}
