package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes the empty attribute store used when a client has none yet. */
public final class StoreDefaults implements Function0<AttributeStore> {
    public static final StoreDefaults INSTANCE = new StoreDefaults();

    @Override
    public AttributeStore invoke() {
        return new AttributeStore();
    }
}
