/*
 * Callbacks that set a label, add session items and report enablement.
 */
package unnamed;

public interface SessionCallbacks {

    public void setLabel(String label);

    public void addItems(SessionItem... items);

    public boolean isEnabled();

}
