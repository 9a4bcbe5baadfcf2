package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The update prompt's negative button (kind 0): it only dismisses the dialog, which closes by
 * itself after a button press. A required update ([forced]) shows no negative button, so the
 * prompt then offers only the store page (NavigationCallback).
 */
public final class ConfirmCallback implements Function0 {
    public final int kind;
    public final Activity host;
    public final boolean forced;

    public ConfirmCallback(int kind, Activity host, boolean forced) {
        this.kind = kind;
        this.host = host;
        this.forced = forced;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
