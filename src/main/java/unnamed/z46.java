package unnamed;

import timber.log.Timber;

/**
 * A logging tree (timber.log.Timber.Tree) with the two short-named calls the app makes: b logs an
 * error message, taking a Throwable among args as its cause, and c logs a Throwable as an error.
 */
public abstract class z46 extends Timber.Tree {

    public void b(String message, Object... args) {
        Throwable cause = null;
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                cause = (Throwable) arg;
            }
        }
        if (cause != null) {
            e(cause, message);
        } else {
            e(message, args);
        }
    }

    public void c(Throwable t) {
        e(t);
    }

    /** Logs one prepared line through this tree when it accepts the tag and priority. */
    final void dispatch(int priority, String tag, String message, Throwable t) {
        if (isLoggable(tag, priority)) {
            log(priority, tag, message, t);
        }
    }
}
