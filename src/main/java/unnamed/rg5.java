package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx-serialization's SerialDescriptor of a serializer (the served descriptor it stands for). */
public class rg5 {
    public final SerialDescriptor descriptor;

    public rg5(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
