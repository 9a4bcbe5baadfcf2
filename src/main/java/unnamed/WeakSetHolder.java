/*
 * One shared set backed by a WeakHashMap, so its members are held only weakly.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class WeakSetHolder {
    public static final Set observers = Collections.newSetFromMap(new WeakHashMap());
}
