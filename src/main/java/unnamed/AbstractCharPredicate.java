/*
 * Character predicate that adapts boxed Character arguments to a char test and scans a
 * CharSequence for the first matching position; apply casts its argument to Character, so any
 * other type throws ClassCastException.
 */
package unnamed;

public abstract class AbstractCharPredicate implements ObjectPredicate {
    @Override
    public final boolean apply(Object o) {
        return this.matches(((Character) o).charValue());
    }

    public abstract boolean matches(char c);

    /**
     * Returns the first index at or after startPos whose char matches, or -1 if none does;
     * startPos is first checked against the sequence length.
     */
    public int indexOfMatch(int startPos, CharSequence sequence) {
        int endPos = sequence.length();
        BundleFactory.checkPositionIndex(startPos, endPos);

        for(int i = startPos; i < endPos; ++i) {
            if (matches(sequence.charAt(i))) {
                return i;
            }
        }

        return -1;
    }
}
