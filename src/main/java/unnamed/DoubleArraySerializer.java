package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleArraySerializer extends ArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    @Override
    public int getSize(Object o) {
        // The element count is the array length.
        double[] dArr = (double[]) o;
        Intrinsics.checkNotNullParameter(dArr, "<this>");
        return dArr.length;
    }

    @Override
    public Object toBuilder(Object o) {
        double[] dArr = (double[]) o;
        Intrinsics.checkNotNullParameter(dArr, "<this>");
        DoubleArrayBuilder doubleArrayBuilder = new DoubleArrayBuilder();
        // The builder starts from the given array with size equal to its length, so appended
        // elements follow the existing ones.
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
    public void writeContent(CompositeEncoder d, Object obj, int i) {
        double[] content = (double[]) obj;
        Intrinsics.checkNotNullParameter(d, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes only the first i entries; an i larger than the array length throws.
        for (int i2 = 0; i2 < i; i2++) {
            d.encodeDoubleElement(descriptor, i2, content[i2]);
        }
    }

    public DoubleArraySerializer(KSerializer h) {
        super(h);
    }

    @Override
    public void appendElement(CompositeDecoder co, int i, Object obj, boolean z) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        double decodeDoubleElement = co.decodeDoubleElement(descriptor, i);
        // The capacity check must come first so that buffer[size] is in bounds. For example, with
        // size 3 the value goes to index 3 and size becomes 4.
        BuilderUtils.checkCapacity(builder);
        double[] dArr = builder.buffer;
        int i2 = builder.size;
        builder.size = i2 + 1;
        dArr[i2] = decodeDoubleElement;
    }
}
