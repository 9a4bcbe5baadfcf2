package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value computed once on first access (kotlin.Lazy from lazy(initializer), synchronized).
 */
public final class LazyValue<T> implements Lazy<T>, Serializable {
    private final Lazy<T> delegate;

    public LazyValue(Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    /**
     * For initializers typed wider than T, such as a provider returning Any?.
     */
    @SuppressWarnings("unchecked")
    public LazyValue(kotlin.Function<?> initializer) {
        this((Function0<? extends T>) initializer);
    }

    @Override
    public T getValue() {
        return this.delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
