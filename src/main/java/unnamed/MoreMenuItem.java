package unnamed;

/** One entry of the More screen's menu; menuType decides what choosing it does. */
public class MoreMenuItem {
    /** The menu actions, in the order the More screen switches on. */
    public enum MenuType {
        SHARE_APP,
        LEAVE_REVIEW,
        SETTINGS,
        CONTACT_US,
        STUDIO_CATALOG,
        ACCOUNT,
        INTRODUCTION
    }

    public final MenuType menuType;

    public MoreMenuItem(MenuType menuType) {
        this.menuType = menuType;
    }
}
