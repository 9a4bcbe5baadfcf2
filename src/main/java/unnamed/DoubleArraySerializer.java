/*
 * Serializer for double[] built on ArraySerializer, with DoubleSerializer as the element
 * serializer. Encoding writes elements one by one by index through the composite encoder. Decoding
 * starts from a DoubleArrayBuilder and appends each decoded element at the builder's current size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleArraySerializer extends ArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    @Override
    public int getSize(Object array) {
        double[] dArr = (double[]) array;
        Intrinsics.checkNotNullParameter(dArr, "<this>");
        return dArr.length;
    }

    @Override
    public Object toBuilder(Object array) {
        double[] dArr = (double[]) array;
        Intrinsics.checkNotNullParameter(dArr, "<this>");
        DoubleArrayBuilder doubleArrayBuilder = new DoubleArrayBuilder();
        doubleArrayBuilder.buffer = dArr;
        doubleArrayBuilder.size = dArr.length;
        doubleArrayBuilder.ensureCapacity(10);
        return doubleArrayBuilder;
    }

    @Override
    public Object emptyArray() {
        return new double[0];
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object array, int size) {
        double[] content = (double[]) array;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes only the first size entries; a size larger than the array length throws.
        for (int i = 0; i < size; i++) {
            encoder.encodeDoubleElement(descriptor, i, content[i]);
        }
    }

    public DoubleArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public void appendElement(CompositeDecoder decoder, int index, Object arrayBuilder, boolean checkIndex) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) arrayBuilder;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The index is used only to read the element from the decoder; the value is always stored
        // at builder.size, which checkCapacity runs against before the write and which is then
        // advanced by one.
        double decodeDoubleElement = decoder.decodeDoubleElement(descriptor, index);
        BuilderUtils.checkCapacity(builder);
        double[] dArr = builder.buffer;
        int size = builder.size;
        builder.size = size + 1;
        dArr[size] = decodeDoubleElement;
    }
}
