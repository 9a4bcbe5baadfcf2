/*
 * Assigns integer ids to strings through a concurrent map, creating each missing id under a lock
 * so that it is made only once. It also wraps attribute lists as AttributeMap.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class StringIdCache {
    public final ConcurrentHashMap<String, Integer> ids = new ConcurrentHashMap<>();
    public final AtomicInteger nextId = new AtomicInteger(0);

    /**
     * An empty list yields the shared EMPTY map instead of a new one.
     */
    public static AttributeMap of(List attributesList) {
        return attributesList.isEmpty() ? AttributeMap.EMPTY : new AttributeMap(attributesList);
    }

    public final int getOrCreateId(String key) {
        ConcurrentHashMap<String, Integer> ids = this.ids;
        IndexedLambda factory = new IndexedLambda(this, 21);
        KotlinChecks.checkParameterNotNull(ids, "<this>");
        // The fast path reads without locking; on a miss the key is checked again inside the lock,
        // so two threads racing on a new key get one factory call and the same id.
        Integer existing = ids.get(key);
        int id;
        if (existing == null) {
            synchronized (ids) {
                Integer number = ids.get(key);
                if (number == null) {
                    // The factory's result is both stored in the map and returned.
                    Object created = factory.invoke(key);
                    ids.putIfAbsent(key, ((Number) created).intValue());
                    number = (Integer) created;
                }
                KotlinChecks.checkNotNull(number);
                id = number.intValue();
            }
        } else {
            id = existing;
        }
        return id;
    }
}
