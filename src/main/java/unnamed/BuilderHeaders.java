/*
 * Adapts a Ktor StringValuesBuilder to the MutableHeaders and HeaderSource interfaces; every call
 * goes straight to the builder, so changes show up in it at once.
 */
package unnamed;

import io.ktor.util.StringValuesBuilder;

import java.util.List;
import java.util.Set;

/** A Ktor StringValuesBuilder seen as MutableHeaders: set replaces all values of a name, get gives them all. */
public final class BuilderHeaders implements MutableHeaders, HeaderSource {
    public final StringValuesBuilder builder;

    public BuilderHeaders(StringValuesBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Set entries() {
        return builder.entries();
    }

    /**
     * Removing first makes set replace instead of append: setting Accept to [a] after [x, y]
     * leaves only [a].
     */
    @Override
    public void set(String name, Iterable values) {
        builder.remove(name);
        builder.appendAll(name, values);
    }

    @Override
    public List get(String name) {
        return builder.getAll(name);
    }

    @Override
    public void clear() {
        builder.clear();
    }

    @Override
    public boolean isEmpty() {
        return builder.isEmpty();
    }

    @Override
    public Set names() {
        return builder.names();
    }
}
