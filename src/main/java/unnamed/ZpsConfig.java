package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement library's flag definitions (its flag registry class): the one list every flag
 * registers in, under the names the copied suppliers read it by. Reading any of them loads this
 * class first, as the suppliers intend.
 */
public final class ZpsConfig {
    public static final List DEFAULTS = Collections.synchronizedList(new ArrayList());
    public static final List values = DEFAULTS;
    public static final List defaults = DEFAULTS;
    public static final List flags = DEFAULTS;
    public static final List ITEMS = DEFAULTS;

    /** Sessions restart on resume when the app was in the background. */
    public static final BooleanFlag SESSION_ON_RESUME = new BooleanFlag("measurement.sessionization_client.session_on_resume", true);

    private ZpsConfig() {
    }
}
