package unnamed;

import java.util.List;

/**
 * A measurement flag registry as the copied suppliers name it: its list is the registry's list of
 * flags (ZpsConfig's), and reading it loads the registry first.
 */
public final class s97 {
    public static final List a = ZpsConfig.DEFAULTS;

    private s97() {
    }
}
