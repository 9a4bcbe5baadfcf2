package unnamed;

/** Takes events one at a time. */
public interface EventSink {
    void accept(Object event);
}
