package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * The serial kinds the copied descriptor lambdas use: kind is CONTEXTUAL (the kind of a sealed
 * class's "value" element).
 */
public final class SerialKinds {
    public static final SerialKind kind = SerialKind.CONTEXTUAL.INSTANCE;

    private SerialKinds() {
    }
}
