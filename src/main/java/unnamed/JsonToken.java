/*
 * Re-exports the ten Token constants of Lottie's moshi JsonReader under short names; each field is
 * the very same enum constant, so == against a peek result matches.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * The kinds of JSON token that Lottie's JsonReader.peek reports.
 */
public final class JsonToken {
    public static final JsonReader.Token BEGIN_ARRAY = JsonReader.Token.BEGIN_ARRAY;
    public static final JsonReader.Token END_ARRAY = JsonReader.Token.END_ARRAY;
    public static final JsonReader.Token BEGIN_OBJECT = JsonReader.Token.BEGIN_OBJECT;
    public static final JsonReader.Token END_OBJECT = JsonReader.Token.END_OBJECT;
    public static final JsonReader.Token NAME = JsonReader.Token.NAME;
    public static final JsonReader.Token STRING = JsonReader.Token.STRING;
    public static final JsonReader.Token NUMBER = JsonReader.Token.NUMBER;
    public static final JsonReader.Token BOOLEAN = JsonReader.Token.BOOLEAN;
    public static final JsonReader.Token NULL = JsonReader.Token.NULL;
    public static final JsonReader.Token END_DOCUMENT = JsonReader.Token.END_DOCUMENT;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private JsonToken() {
    }
}
