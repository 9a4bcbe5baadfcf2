/*
 * List extension with listeners, raw and item lookup by index, copying and values.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List {

    void addListener(ListListener listener);

    Object getRaw(int index);
    Object getItem(int index);

    ObservableList copy();

    List getValues();
}
