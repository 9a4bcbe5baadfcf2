package unnamed;

/** A settings sub-menu row that belongs to a PowerMenuController. */
public class MenuHolder {
    public final PowerMenuController controller;

    public MenuHolder(PowerMenuController controller) {
        this.controller = controller;
    }
}
