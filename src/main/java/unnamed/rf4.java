package unnamed;

import java.util.Collections;
import java.util.Map;

/** Coil's Parameters (coil.request.Parameters): a is the map of parameter entries by key. */
public final class rf4 {
    public final Map a;

    public rf4(Map entries) {
        this.a = Collections.unmodifiableMap(entries);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rf4 && ((rf4) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
