package unnamed;

/** Small steps shared by compiled data-class and listener code. */
public final class SyntheticOutlines {
    private SyntheticOutlines() {
    }

    /** One step of a data class hashCode: (accumulated + hash of value) * multiplier; null hashes to 0. */
    public static int hashStep(Object value, int accumulated, int multiplier) {
        return (accumulated + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    /** Appends the last property value and the closing text of a data class toString. */
    public static String appendLast(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The listener owner a click is reported to; it may be null, then no one is told. */
    public static Object checkValue(Object owner) {
        return owner;
    }
}
