package unnamed;

import java.util.AbstractList;

/**
 * The shared empty list (kotlin.collections.EmptyList) the compiled descriptor code passes for "no
 * parameters".
 */
public final class EmptyList extends AbstractList {
    public static final EmptyList INSTANCE = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
