package unnamed;

import android.view.Window;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The activity window's delegate: holds the window and closes its action menu.
 */
public abstract class WindowDelegate {
    public Window window;

    /**
     * Closes the action menu that menu belongs to.
     */
    public abstract void closeMenu(MenuBuilder menu);
}
