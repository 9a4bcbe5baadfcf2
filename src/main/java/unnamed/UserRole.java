package unnamed;

import java.util.AbstractList;

/**
 * The shared empty list (kotlin.collections.EmptyList) the compiled descriptor code passes for "no
 * parameters".
 */
public final class UserRole extends AbstractList {
    public static final UserRole INSTANCE = new UserRole();

    private UserRole() {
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
