package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Adds nothing to ContextWrapper. All behaviour comes from the superclass.
 */
public final class ExceptionWrapper extends ContextWrapper {
    public ExceptionWrapper(Context context) {
        super(context);
    }
}
