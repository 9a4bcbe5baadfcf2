package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The lazy computation of a nested-class scope's member names (the lambda kotlin-reflect passes to
 * createLazyValue); [mode] tells the compiled lambdas apart.
 */
public final class ClassLambdaAdapter extends Lambda implements UnaryFunction {
    public final ClassResolver resolver;
    public final int mode;

    public ClassLambdaAdapter(ClassResolver resolver, int mode) {
        super(0);
        this.resolver = resolver;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object ignored) {
        return resolver.memberNames == null ? java.util.Collections.emptySet() : resolver.memberNames.get();
    }
}
