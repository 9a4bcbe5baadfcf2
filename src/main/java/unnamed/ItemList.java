package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** A list of collected items (kotlin's buildList result). */
public class ItemList extends ArrayList<Object> {
    public ItemList(Collection<?> items) {
        super(items);
    }
}
