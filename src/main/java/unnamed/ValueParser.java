package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/**
 * Reads one value of an animation from JSON; scale multiplies lengths.
 */
public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
