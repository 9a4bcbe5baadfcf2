package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The measurement service's settings: enabled tells that sessions restart on every resume, and
 * getFlag gives a flag's value for an app (its default unless set).
 */
public final class MeasurementSettings {
    public boolean enabled;
    public final Map<String, Boolean> flagValues = new HashMap<>();

    public boolean isEnabled() {
        return enabled;
    }

    public boolean getFlag(String appId, BooleanFlag flag) {
        Boolean value = flagValues.get(flag.name);
        return value != null ? value : flag.defaultValue;
    }
}
