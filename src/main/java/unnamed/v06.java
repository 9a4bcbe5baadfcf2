package unnamed;

import java.util.Collections;
import java.util.Map;

/** Coil's Tags (coil.request.Tags): a is the tag map, keyed by the tag's type. */
public final class v06 {
    public final Map a;

    public v06(Map tags) {
        this.a = Collections.unmodifiableMap(tags);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v06 && ((v06) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
