package unnamed;

/**
 * Adds nothing to ContextWrapper2. All behaviour comes from the superclass.
 */
public final class ExceptionWrapper extends ContextWrapper2 {
    public ExceptionWrapper(Context2 context) {
        super(context);
    }
}
