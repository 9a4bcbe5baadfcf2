package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The builder a descriptor's elements are added to (kotlinx.serialization.descriptors
 * ClassSerialDescriptorBuilder), as the copied lambdas use it: element(...) adds an element and the
 * annotations field is handed to the descriptor once the lambda is done (see Errors).
 */
public final class ClassSerialDescriptorBuilder {
    public final kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder;
    public List annotations = Collections.emptyList();

    public ClassSerialDescriptorBuilder(kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    /** Adds a required element with no annotations (element$default). */
    public static void element(ClassSerialDescriptorBuilder builder, String elementName, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        builder.builder.element(elementName, descriptor, Collections.emptyList(), false);
    }
}
