package unnamed;

/**
 * Adds nothing to ContextWrapper2 and only passes the given Context2 on.
 */
public final class AbstractAdapter extends ContextWrapper2 {
    public AbstractAdapter(Context2 context2) {
        super(context2);
    }
}
