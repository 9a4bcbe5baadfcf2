/*
 * Holds DataStore preference values in insertion order behind a freeze flag: reads always work,
 * but put throws once the flag is set.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Mutable DataStore preferences (MutablePreferences): value is the frozen flag, set once the
 * preferences have been handed back to DataStore; after that put fails.
 */
public final class MutableFlag extends FlowValue {
    public final AtomicBoolean value;
    private final Map<Preferences.Key<?>, Object> preferences = new LinkedHashMap<>();

    /**
     * Passing true makes the instance read-only from the start, so every put throws.
     */
    public MutableFlag(boolean startFrozen) {
        this.value = new AtomicBoolean(startFrozen);
    }

    @Override
    public <T> boolean contains(Preferences.Key<T> key) {
        return preferences.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Preferences.Key<T> key) {
        return (T) preferences.get(key);
    }

    @Override
    public Map<Preferences.Key<?>, Object> asMap() {
        // Returns a read-only copy, so later puts don't show in a map already handed out.
        return Collections.unmodifiableMap(new LinkedHashMap<>(preferences));
    }

    public <T> void put(Preferences.Key<T> key, T newValue) {
        if (value.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        // A null value deletes the key instead of storing null, so contains then gives false.
        if (newValue == null) {
            preferences.remove(key);
        } else {
            preferences.put(key, newValue);
        }
    }
}
