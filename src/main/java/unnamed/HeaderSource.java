package unnamed;

import java.util.Set;

/** Names with their values, read only (Ktor's StringValues/Parameters): entries gives each name with its values. */
public interface HeaderSource {
    Set entries();
}
