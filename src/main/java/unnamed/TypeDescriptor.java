package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Describes the serial form of a type.
 */
public interface TypeDescriptor extends SerialDescriptor {
}
