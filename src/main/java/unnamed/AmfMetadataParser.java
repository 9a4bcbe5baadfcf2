/*
 * Parses an FLV-style AMF0 script payload: parseMetaData checks for an "onMetaData" name followed
 * by an ECMA array, decodes it, and stores the duration and keyframe index in public fields.
 * readValue dispatches on a one-byte type tag and recurses through readEcmaArray, the object loop
 * and the strict-array loop, so nested containers become HashMap and ArrayList trees. Every reader
 * advances the shared ByteReader position, so values must be read strictly in stream order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Reads the AMF "onMetaData" script tag: duration and keyframe index
public final class AmfMetadataParser extends TagPayloadReader {

    /**
     * Set only when the metadata holds a positive Double duration; otherwise it keeps its earlier
     * value.
     */
    public long durationUs;
    /**
     * Filled in step with keyframeTimes, so index i in both arrays describes the same keyframe.
     */
    public long[] filePositions;
    public long[] keyframeTimes;

    /**
     * Entries that decode to null are dropped by every caller, so unknown type tags leave no key
     * in the result.
     */
    public static Serializable readValue(int type, ByteReader reader) {
        switch (type) {
            case 0:
                // AMF numbers are 8-byte big-endian IEEE doubles, so the raw long bits are
                // reinterpreted rather than converted.
                return Double.valueOf(Double.longBitsToDouble(reader.readLong()));
            case 1:
                return Boolean.valueOf(reader.readUnsignedByte() == 1);
            case 2:
                return readString(reader);
            case 3:
                HashMap hashMap = new HashMap();
                while (true) {
                    // The key is read before its type byte, so the terminating entry's key bytes
                    // are consumed before the end marker 9 is seen.
                    String valueString = readString(reader);
                    int readValueType = reader.readUnsignedByte();
                    if (readValueType == 9) {
                        return hashMap;
                    }
                    Object value = readValue(readValueType, reader);
                    if (value != null) {
                        hashMap.put(valueString, value);
                    }
                }
            case 8:
                return readEcmaArray(reader);
            case 10:
                int arrayLength = reader.readInt();
                // Caps preallocation by the bytes left, so a count of 1,000,000 with 40 bytes
                // remaining reserves only 40 slots.
                ArrayList arrayList = new ArrayList(Math.min(arrayLength, reader.bytesLeft()));
                for (int i = 0; i < arrayLength; i++) {
                    Object value2 = readValue(reader.readUnsignedByte(), reader);
                    if (value2 != null) {
                        arrayList.add(value2);
                    }
                }
                return arrayList;
            case 11:
                // The double holds milliseconds since the epoch, and the cast truncates any
                // fraction.
                Date dateValue = new Date((long) Double.valueOf(Double.longBitsToDouble(reader.readLong())).doubleValue());
                // The two bytes after the date value are skipped so the next read starts at the
                // following value.
                reader.skip(2);
                return dateValue;
            default:
                return null;
        }
    }

    public static HashMap readEcmaArray(ByteReader reader) {
        int elementCount = reader.readInt();
        // Same capacity cap as the strict array, guarding against a huge declared count.
        HashMap map = new HashMap(Math.min(elementCount, reader.bytesLeft()));
        for (int i = 0; i < elementCount; i++) {
            String valueString = readString(reader);
            Object value = readValue(reader.readUnsignedByte(), reader);
            if (value != null) {
                map.put(valueString, value);
            }
        }
        return map;
    }

    /**
     * Reads a 2-byte length prefix, then builds the string from the backing bytes with the
     * platform default charset while skipping past them.
     */
    public static String readString(ByteReader reader) {
        int length = reader.readUnsignedShort();
        int start = reader.position;
        reader.skip(length);
        return new String(reader.data, start, length);
    }

    public final boolean parseMetaData(long timeUs, ByteReader data) {
        if (data.readUnsignedByte() != 2) {
            return false;
        }
        // The tag name is itself an AMF string, so type 2 had to be checked first.
        if (!"onMetaData".equals(readString(data))) {
            return false;
        }
        // Stops before reading a type byte when nothing follows the name.
        if (data.bytesLeft() == 0) {
            return false;
        }
        if (data.readUnsignedByte() != 8) {
            return false;
        }
        HashMap ecmaArray = readEcmaArray(data);
        Object duration = ecmaArray.get("duration");
        if ((duration instanceof Double) && ((Double) duration).doubleValue() > 0.0d) {
            // Seconds become microseconds: 12.5 gives 12,500,000.
            this.durationUs = (long) (((Double) duration).doubleValue() * 1000000.0d);
        }
        Object keyframesObj = ecmaArray.get("keyframes");
        if (keyframesObj instanceof Map) {
            Map keyframesMap = (Map) keyframesObj;
            Object filePositionsObj = keyframesMap.get("filepositions");
            Object timesObj = keyframesMap.get("times");
            if ((filePositionsObj instanceof List) && (timesObj instanceof List)) {
                List filePositions = (List) filePositionsObj;
                List times = (List) timesObj;
                // Uses the shorter list, so extra times or positions are ignored.
                int size = Math.min(times.size(), filePositions.size());
                this.filePositions = new long[size];
                this.keyframeTimes = new long[size];
                for (int i = 0; i < size; i++) {
                    Object filePositionObj = filePositions.get(i);
                    Object timeObj = times.get(i);
                    if ((timeObj instanceof Double) && (filePositionObj instanceof Double)) {
                        // Times are in seconds, and a time of 2.04 becomes 2,040,000 µs.
                        this.keyframeTimes[i] = (long) (((Double) timeObj).doubleValue() * 1000000.0d);
                        this.filePositions[i] = (long) ((Double) filePositionObj).doubleValue();
                    } else {
                        // Any non-Double entry empties both arrays, so callers never see a partly
                        // filled index.
                        this.filePositions = new long[0];
                        this.keyframeTimes = new long[0];
                        return false;
                    }
                }
            }
        }
        // Each path returns false, so callers read results from the fields only.
        return false;
    }

    public AmfMetadataParser(Object target, int mode) {
        super(target, mode);
    }
}
