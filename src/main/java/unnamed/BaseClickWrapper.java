package unnamed;

/** Wraps a click listener and is told, after the wrapped click ran, which event to dispatch. */
public interface BaseClickWrapper {
    void handleClick(int event);
}
