package unnamed;

import android.graphics.PointF;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads points from animation JSON.
 */
public final class PointParser {
    private PointParser() {
    }

    /**
     * Reads an array of [x, y] arrays into points multiplied by scale; values after y are skipped.
     */
    public static List<PointF> parseList(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            points.add(new PointF(x * scale, y * scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }
}
