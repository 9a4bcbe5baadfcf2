package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * Serializer of a primitive array (kotlinx.serialization.internal.PrimitiveArraySerializer): the
 * array is written as a collection of its elements and read back through a growing builder.
 * Subclasses say how to size, build and fill their array type.
 */
public abstract class ArraySerializer implements KSerializer {
    public final SerialDescriptor descriptor;

    protected ArraySerializer(KSerializer primitiveSerializer) {
        this.descriptor = SerialDescriptor.wrap(SerialDescriptorsKt.listSerialDescriptor(primitiveSerializer.getDescriptor()));
    }

    /** The number of elements in the array. */
    public abstract int getSize(Object array);

    /** A builder holding the array's elements, to which more can be appended. */
    public abstract Object toBuilder(Object array);

    /** An array with no elements. */
    public abstract Object emptyArray();

    /** Writes the first size elements of the array. */
    public abstract void writeContent(CompositeEncoder encoder, Object array, int size);

    /** Reads element index into the builder. */
    public abstract void appendElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex);

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(SerialEncoder encoder, Object value) {
        int size = getSize(value);
        CompositeEncoder composite = CompositeEncoder.wrap(encoder.beginCollection(this.descriptor, size));
        writeContent(composite, value, size);
        composite.endStructure(this.descriptor);
    }

    @Override
    public Object deserialize(SerialDecoder decoder) {
        ArrayBuilder builder = (ArrayBuilder) toBuilder(emptyArray());
        CompositeDecoder composite = CompositeDecoder.wrap(decoder.beginStructure(this.descriptor));
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(this.descriptor);
            builder.ensureCapacity(size);
            for (int index = 0; index < size; index++) {
                appendElement(composite, index, builder, false);
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(this.descriptor);
                if (index == -1) {
                    break;
                }
                appendElement(composite, index, builder, true);
            }
        }
        composite.endStructure(this.descriptor);
        return builder.build();
    }
}
