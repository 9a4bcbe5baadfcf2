package unnamed;

import android.app.Activity;

import kotlin.Unit;

/**
 * The update prompt's negative button ("Later", kind 0): an optional update is just dismissed;
 * when the update is required ([forced]) the app cannot go on, so the host activity closes.
 */
public final class ConfirmCallback implements b82 {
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
        if (this.forced) {
            this.host.finish();
        }
        return Unit.INSTANCE;
    }
}
