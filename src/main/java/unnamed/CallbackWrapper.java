package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A rail card's callback handed on to a dialog: invoking it passes its argument to the callback
 * (when there is one). kind names the card (3: paste).
 */
public final class CallbackWrapper implements Function1 {
    public final int kind;
    public final Function1 callback;

    public CallbackWrapper(int kind, Function1 callback) {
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
