package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The key selector distinctUntilChanged uses by default: each value is its own key.
 */
public final class IdentitySelector implements Function1 {
    public static final IdentitySelector INSTANCE = new IdentitySelector();

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
