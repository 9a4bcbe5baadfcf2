package unnamed;

/** Something shown on screen that can be dismissed. */
public interface Dismissible {
    void dismiss();
}
