package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * A snapshot of DataStore preferences.
 */
public abstract class FlowValue extends Preferences {
}
