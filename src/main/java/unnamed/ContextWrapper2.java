package unnamed;

import android.content.ContextWrapper;

/**
 * A ContextWrapper over a Context2; all behaviour comes from android.content.ContextWrapper.
 */
public class ContextWrapper2 extends ContextWrapper {
    public ContextWrapper2(Context2 base) {
        super(base);
    }
}
