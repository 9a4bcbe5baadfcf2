package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Adds nothing to ContextWrapper and only passes the given Context on.
 */
public final class AbstractAdapter extends ContextWrapper {
    public AbstractAdapter(Context context) {
        super(context);
    }
}
