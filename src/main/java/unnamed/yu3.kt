package unnamed

import androidx.appcompat.view.menu.MenuBuilder as yt3

/** appcompat MenuPresenter.Callback: [D] onOpenSubMenu, [b] onCloseMenu. */
interface yu3 {
    fun D(menu: yt3): Boolean

    fun b(menu: yt3, allMenusAreClosing: Boolean)
}
