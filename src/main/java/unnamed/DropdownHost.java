package unnamed;

/**
 * The end-icon delegate of an exposed dropdown menu: the state its dismiss listener records.
 */
public abstract class DropdownHost {
    public boolean dismissed;
    public long dismissedAt;

    public abstract void setExpanded(boolean expanded);
}
