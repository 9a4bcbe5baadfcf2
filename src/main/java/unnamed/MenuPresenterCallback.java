/*
 * Passes menu events from an app-compat menu presenter to its host: opening reports to the window
 * callback, and closing is delegated to the host.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;

import android.view.Window;

public final class MenuPresenterCallback implements PresenterCallback, BuilderCallback {

    public final WindowDelegate host;

    public MenuPresenterCallback(WindowDelegate host) {
        this.host = host;
    }

    @Override
    public final boolean onOpenMenu(MenuBuilder subMenu) {
        Window.Callback windowCallback = this.host.window.getCallback();
        if (windowCallback != null) {
            // Reports the submenu under the support action bar feature id, so the window sees it
            // as an action-bar menu.
            windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu);
        }
        // Returns true even when no window callback exists.
        return true;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        this.host.closeMenu(menu);
    }
}
