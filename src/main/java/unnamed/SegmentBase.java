package unnamed;

import io.ktor.util.StringValuesBuilderImpl;

/**
 * Ktor's StringValuesBuilderImpl with case-insensitive names, as HTTP headers have; strict tells
 * that names are matched ignoring case.
 */
public class SegmentBase extends StringValuesBuilderImpl {
    public final boolean strict;

    public SegmentBase(int initialCapacity) {
        super(true, initialCapacity);
        this.strict = getCaseInsensitiveName();
    }
}
