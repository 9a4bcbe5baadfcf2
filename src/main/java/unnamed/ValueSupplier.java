package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function (kotlin Function0). Implementations name their single method invoke, get,
 * compute, supply, computeJavaType, getArray or getAddSuppressedMethod; each name defaults to the
 * next one in that ring, so calling any of them reaches the one a class overrides.
 */
@SuppressWarnings("rawtypes")
public interface ValueSupplier extends Function0 {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return compute();
    }

    default Object compute() {
        return supply();
    }

    default Object supply() {
        return computeJavaType();
    }

    default Object computeJavaType() {
        return getArray();
    }

    default Object getArray() {
        return getAddSuppressedMethod();
    }

    default Object getAddSuppressedMethod() {
        return invoke();
    }
}
