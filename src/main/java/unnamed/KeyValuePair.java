package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two values kept together (kotlin.Pair), with first and second readable as fields and through
 * component1/component2 for destructuring.
 */
public final class KeyValuePair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public KeyValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A component1() {
        return this.first;
    }

    public B component2() {
        return this.second;
    }

    /** The same two values as a kotlin.Pair, for library calls such as bundleOf. */
    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(this.first, this.second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair<?, ?> pair = (KeyValuePair<?, ?>) other;
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    @Override
    public int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
