/*
 * Shows the given list as a read-only List: get and size pass straight to it, AbstractList builds
 * every other read from those two, and its mutators throw.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** kotlinx-serialization-json's JsonArray as WrapperSerializer builds it: a read-only list of JSON elements. */
public final class ItemsWrapper extends AbstractList<Object> {
    private final List content;

    public ItemsWrapper(List content) {
        this.content = content;
    }

    @Override
    public Object get(int index) {
        return content.get(index);
    }

    @Override
    public int size() {
        return content.size();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        // Commas go only between elements, so elements 1 and 2 give [1,2] and an empty list gives
        // [].
        for (int i = 0; i < content.size(); i++) {
            if (i > 0) {
                text.append(',');
            }
            text.append(content.get(i));
        }
        return text.append(']').toString();
    }
}
