/*
 * Pairs a value with its index as an immutable value object, with equality, hashing and text
 * matching Kotlin's IndexedValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One element of an indexed iteration with its position (kotlin.collections.IndexedValue).
 */
public final class Emission {
    public final int index;
    public final Object value;

    public Emission(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Emission)) {
            return false;
        }
        Emission emission = (Emission) other;
        return this.index == emission.index && kotlin.jvm.internal.Intrinsics.areEqual(this.value, emission.value);
    }

    @Override
    public int hashCode() {
        // Combines the two fields the way a Kotlin data class does, with a null value counting as
        // 0; e.g. index 2 and a value hashing to 7 give 2*31+7 = 69.
        return this.index * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
