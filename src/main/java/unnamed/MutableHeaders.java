package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Names with lists of values that can be changed (Ktor's StringValuesBuilder, with set taking all
 * values of a name and get giving them all).
 */
public interface MutableHeaders {
    Set entries();

    void set(String name, Iterable values);

    List get(String name);

    void clear();

    boolean isEmpty();

    Set names();
}
