/*
 * Supplies the contents of a class serial descriptor builder for a sealed-type serializer, where
 * `kind` chooses which contents are added. Any `kind` other than 0 adds a "type" element described
 * as a string and a "value" element. The "value" descriptor is built by a nested instance with
 * `kind` 0. That nested instance adds one element per entry of the owner's `serializers` map. The
 * outer call then copies the owner's annotations onto the builder.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DescriptorBuilder extends Lambda implements Function1 {

    public final int kind;

    public final SerializerOwner owner;

    public DescriptorBuilder(SerializerOwner serializerOwner, int kind) {
        // Arity 1 tells the Kotlin runtime that this function object takes a single argument.
        super(1);
        this.kind = kind;
        this.owner = serializerOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing, because `buildDescriptor` itself switches on `kind`;
        // `Unit` is returned to satisfy `Function1`.
        switch (this.kind) {
            case 0:
                buildDescriptor((ClassSerialDescriptorBuilder) obj);
                return unit;
            default:
                buildDescriptor((ClassSerialDescriptorBuilder) obj);
                return unit;
        }
    }

    public final void buildDescriptor(ClassSerialDescriptorBuilder buildSerialDescriptor) {
        SerializerOwner serializerOwner = this.owner;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                Iterator it = serializerOwner.serializers.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Each map key becomes the element name, and each value serializer supplies
                    // that element's descriptor.
                    ClassSerialDescriptorBuilder.element(buildSerialDescriptor, (String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor());
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                ClassSerialDescriptorBuilder.element(buildSerialDescriptor, "type", StringSerializer.descriptor);
                // The descriptor's name embeds the base class's simple name; for a base class
                // `Shape` it reads "kotlinx.serialization.Sealed<Shape>".
                ClassSerialDescriptorBuilder.element(buildSerialDescriptor, "value", Errors.buildSerialDescriptor("kotlinx.serialization.Sealed<" + serializerOwner.baseClass.getSimpleName() + '>', SerialKinds.kind, new SerialDescriptor[0], new DescriptorBuilder(serializerOwner, 0)));
                List annotations = serializerOwner.annotations;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                buildSerialDescriptor.annotations = annotations;
                return;
        }
    }
}
