/*
 * Parses one Lottie shape value from JSON into ShapeData. The object may be bare or wrapped in a
 * single-element array. The closed flag and three point lists are read by option index.
 * Consecutive vertices are then joined into cubic curve segments, with an extra closing segment
 * when the shape is closed.
 */
package unnamed;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
    /**
     * selectName returns an option's position here, 0 to 3 in this order, and -1 for any other
     * key, which the final branch skips.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    @Override
    public ShapeData parse(JsonReader jsonReader, float scale) throws java.io.IOException {
        boolean isClosed = false;
        if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
        }
        jsonReader.beginObject();
        List<PointF> list = null;
        List<PointF> list2 = null;
        List<PointF> list3 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(NAMES);
            if (selectName == 0) {
                isClosed = jsonReader.nextBoolean();
            } else if (selectName == 1) {
                list = PointParser.parseList(jsonReader, scale);
            } else if (selectName == 2) {
                list2 = PointParser.parseList(jsonReader, scale);
            } else if (selectName != 3) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                list3 = PointParser.parseList(jsonReader, scale);
            }
        }
        jsonReader.endObject();
        if (jsonReader.peek() == JsonToken.END_ARRAY) {
            jsonReader.endArray();
        }
        // All three point lists are required; the closed flag alone may be absent and defaults to
        // false.
        if (list == null || list2 == null || list3 == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // An empty vertex list gives a shape starting at the origin with no curves.
        if (list.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        }
        int size = list.size();
        PointF pointF = list.get(0);
        ArrayList arrayList = new ArrayList(size);
        // Segment i runs from vertex i-1 to vertex i: its first control point combines vertex i-1
        // with the "o" entry i-1 and its second combines vertex i with the "i" entry i. For
        // example, 3 vertices give 2 segments, and tangent lists shorter than the vertex list
        // throw IndexOutOfBoundsException.
        for (int i = 1; i < size; i++) {
            PointF pointF2 = list.get(i);
            int i2 = i - 1;
            PointF pointF3 = list.get(i2);
            PointF pointF4 = list3.get(i2);
            PointF pointF5 = list2.get(i);
            PointF addPoints = GradientUtils.addPoints(pointF3, pointF4);
            PointF addPoints2 = GradientUtils.addPoints(pointF2, pointF5);
            arrayList.add(new CubicCurveData(addPoints, addPoints2, pointF2));
        }
        // The closing segment runs from the last vertex back to the first, so 3 closed vertices
        // give 3 curves.
        if (isClosed) {
            PointF pointF6 = list.get(0);
            int i3 = size - 1;
            PointF pointF7 = list.get(i3);
            PointF pointF8 = list3.get(i3);
            PointF pointF9 = list2.get(0);
            PointF addPoints3 = GradientUtils.addPoints(pointF7, pointF8);
            PointF addPoints4 = GradientUtils.addPoints(pointF6, pointF9);
            arrayList.add(new CubicCurveData(addPoints3, addPoints4, pointF6));
        }
        return new ShapeData(pointF, isClosed, arrayList);
    }
}
