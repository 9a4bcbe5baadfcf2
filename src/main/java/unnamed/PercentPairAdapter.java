/*
 * Reads a pair of percentages from JSON, with or without an enclosing array, and scales both by
 * density into a PercentPair; as a DefaultFactory it returns zzne.zzb(). Both singletons are
 * separate instances of a class with no fields.
 */
package unnamed;

import com.google.android.gms.internal.measurement_flags.zzne;

import java.util.List;

public final class PercentPairAdapter implements ValueReader, DefaultFactory {
    public static final PercentPairAdapter INSTANCE = new PercentPairAdapter();
    public static final PercentPairAdapter FALLBACK_INSTANCE = new PercentPairAdapter();

    @Override
    public final Object read(
            JsonReader jsonReader, float density) throws JsonParseException {
        // Both [x, y] and two bare numbers are accepted, and the array is closed only if it was
        // opened here.
        boolean isArray = jsonReader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        // Each number is divided by 100 and then multiplied by density, so [50, 200] with density
        // 2 gives (1.0, 4.0); values after the second are skipped.
        float scaleX = (float) jsonReader.nextDouble() / 100.0f;
        float scaleY = (float) jsonReader.nextDouble() / 100.0f;
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        if (isArray) {
            jsonReader.endArray();
        }
        return new PercentPair(density * scaleX, density * scaleY);
    }

    @Override
    public final Object createDefault() {
        List flags = FlagDefinitions.flags;
        return zzne.zzb();
    }
}
