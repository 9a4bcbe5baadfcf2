package unnamed;

import kotlin.jvm.internal.Lambda;

/** The lambda that loads an enum entry's annotations from its context; [mode] tells the compiled lambdas apart. */
public final class DelegatingCallback extends Lambda implements UnaryFunction {
    public final int mode;
    public final SymbolContext context;
    public final LazyEntry entry;

    public DelegatingCallback(int mode, SymbolContext context, LazyEntry entry) {
        super(0);
        this.mode = mode;
        this.context = context;
        this.entry = entry;
    }

    /** The entry's annotations; a loader that is not there yet gives none. */
    @Override
    public Object invoke(Object ignored) {
        return entry instanceof AnnotationSet ? entry : null;
    }
}
