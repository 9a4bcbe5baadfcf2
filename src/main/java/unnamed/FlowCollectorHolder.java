package unnamed;

/**
 * A flow collector that checks where emissions come from (kotlinx's SafeCollector): the context
 * it collects in, whose elements an emitting context must match.
 */
public class FlowCollectorHolder {
    public final Context context;

    public FlowCollectorHolder(Context context) {
        this.context = context;
    }

    /** The collecting context: its element for a key, or null. */
    public interface Context {
        ContextElement get(ElementKey key);
    }
}
