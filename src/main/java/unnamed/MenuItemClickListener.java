package unnamed;

import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;

/** PowerMenu's item click listener (OnMenuItemClickListener of PowerMenuItem): position and item. */
public interface MenuItemClickListener extends OnMenuItemClickListener<PowerMenuItem> {
}
