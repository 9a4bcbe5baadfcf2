package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when a menu presenter opens a sub-menu or closes a menu (appcompat's MenuPresenter.Callback).
 */
public interface PresenterCallback {
    boolean onOpenMenu(MenuBuilder subMenu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
