package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/** A thread-safe map of typed keys to values (Ktor's Attributes). */
public class AttributeStore {
    public final Map<Object, Object> map = new ConcurrentHashMap<>();

    /** The value under key, first storing the one made by defaultValue when there is none. */
    public Object get(Object key, Function0<?> defaultValue) {
        Object value = this.map.get(key);
        if (value == null) {
            Object created = defaultValue.invoke();
            Object previous = ((ConcurrentHashMap<Object, Object>) this.map).putIfAbsent(key, created);
            value = previous != null ? previous : created;
        }
        return value;
    }

    public void put(Object key, Object value) {
        this.map.put(key, value);
    }
}
