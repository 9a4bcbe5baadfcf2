package unnamed;

/** A view whose shown state a click changes, e.g. a popup or bottom sheet moved to state 3. */
public interface ClickHandler {
    void setState(int state);
}
