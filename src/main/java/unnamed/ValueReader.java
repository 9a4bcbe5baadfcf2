package unnamed;

/** Lottie's ValueParser: reads one value from the JSON reader, scaled by the screen density. */
public interface ValueReader {
    Object read(JsonReader jsonReader, float density) throws JsonParseException;
}
