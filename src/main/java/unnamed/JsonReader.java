/*
 * Wraps a Lottie moshi JsonReader so each call the value parsers use goes straight to it, with any
 * IOException turned into a JsonParseException that keeps the message and cause. The public reader
 * field exposes the wrapped reader for calls not wrapped here.
 */
package unnamed;

import java.io.IOException;

/**
 * Lottie's JSON reader (com.airbnb.lottie.parser.moshi.JsonReader) as its value parsers use it; a
 * read failure comes out as JsonParseException.
 */
public final class JsonReader {
    public final com.airbnb.lottie.parser.moshi.JsonReader reader;

    public JsonReader(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        this.reader = reader;
    }

    /**
     * Reports the next token without consuming it, so a parser can choose between beginArray and
     * nextDouble.
     */
    public com.airbnb.lottie.parser.moshi.JsonReader.Token peek() throws JsonParseException {
        try {
            return reader.peek();
        } catch (IOException e) {
            throw new JsonParseException(e);
        }
    }

    public void beginArray() throws JsonParseException {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new JsonParseException(e);
        }
    }

    public void endArray() throws JsonParseException {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new JsonParseException(e);
        }
    }

    /**
     * Inside an array, false means the next token is the closing bracket, so endArray is the call
     * to make next.
     */
    public boolean hasNext() throws JsonParseException {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new JsonParseException(e);
        }
    }

    public double nextDouble() throws JsonParseException {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new JsonParseException(e);
        }
    }

    public void skipValue() throws JsonParseException {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new JsonParseException(e);
        }
    }
}
