package unnamed;

import com.skydoves.powermenu.MenuAnimation;

/** PowerMenu's show animation (com.skydoves.powermenu.MenuAnimation) as PowerMenuBuilder names it. */
public enum MenuDisplayMode {
    NONE,
    DROP_DOWN,
    FADE,
    SHOWUP_BOTTOM_LEFT,
    SHOWUP_BOTTOM_RIGHT,
    SHOWUP_TOP_LEFT,
    SHOWUP_TOP_RIGHT,
    SHOW_UP_CENTER,
    ELASTIC_BOTTOM_LEFT,
    ELASTIC_BOTTOM_RIGHT,
    ELASTIC_TOP_LEFT,
    ELASTIC_TOP_RIGHT,
    ELASTIC_CENTER;

    /** The library's animation of the same name. */
    public MenuAnimation animation() {
        return MenuAnimation.valueOf(name());
    }
}
