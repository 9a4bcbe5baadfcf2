package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

/** A receiver ("this") parameter of a descriptor (kotlin-reflect's ReceiverParameterDescriptor). */
public final class ReceiverParameter {
    public final ReceiverParameterDescriptor descriptor;

    public ReceiverParameter(ReceiverParameterDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
