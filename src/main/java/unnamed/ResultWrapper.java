package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A boxed result of a continuation (kotlin.Result): the value itself, or a failure made by
 * CoroutineHelper.createFailure.
 */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultWrapper && kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((ResultWrapper) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Success(" + this.value + ')';
    }
}
