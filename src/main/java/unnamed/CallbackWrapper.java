package unnamed;

import kotlin.Unit;

/**
 * A rail card's callback handed on to a dialog: invoking it passes its argument to the callback
 * (when there is one). kind names the card (3: paste).
 */
public final class CallbackWrapper implements c82 {
    public final int kind;
    public final c82 callback;

    public CallbackWrapper(int kind, c82 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        if (this.callback != null) {
            this.callback.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
