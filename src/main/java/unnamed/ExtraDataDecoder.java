package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding;

/** Decodes the string-encoded bytes of a header annotation (kotlin-reflect's BitEncoding.decodeBytes). */
public final class ExtraDataDecoder {
    private ExtraDataDecoder() {
    }

    public static byte[] decode(String[] data) {
        return BitEncoding.decodeBytes(data);
    }
}
