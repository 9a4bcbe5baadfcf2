package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListView;

import com.skydoves.powermenu.PowerMenuItem;

/**
 * com.skydoves.powermenu.PowerMenu as PowerMenuBuilder makes it. The app's shrunk copy reached
 * AbstractPowerMenu's fields as x (the list adapter), n (the item click listener), g (the list
 * view) and E (the list's item click listener, which hands a click to n); the served library keeps
 * them private, so this subclass holds its own. The builder's look (radius, shadow, background
 * alpha, animation, colors, auto dismiss, lifecycle owner) goes to the library's Builder.
 */
public class PowerMenu extends com.skydoves.powermenu.PowerMenu {
    public PowerMenuItemsAdapter x;
    public MenuItemClickListener n;
    public ListView g;
    public final AdapterView.OnItemClickListener E;
    private final boolean autoDismiss;

    public PowerMenu(Context context, PowerMenuBuilder builder) {
        super(context, settings(context, builder));
        this.autoDismiss = builder.autoDismiss;
        this.g = getListView();
        this.x = new StyledItemsAdapter(this.g);
        this.E = (parent, view, position, id) -> {
            if (autoDismiss) {
                dismiss();
            }
            if (n != null) {
                n.onItemClick(position, (PowerMenuItem) x.getItem(position));
            }
        };
    }

    private static com.skydoves.powermenu.PowerMenu.Builder settings(Context context, PowerMenuBuilder builder) {
        com.skydoves.powermenu.PowerMenu.Builder settings = new com.skydoves.powermenu.PowerMenu.Builder(context);
        settings.setMenuRadius(builder.cornerRadius);
        settings.setMenuShadow(builder.elevation);
        settings.setBackgroundAlpha(builder.alpha);
        settings.setShowBackground(builder.showShadow);
        settings.setAutoDismiss(builder.autoDismiss);
        settings.setTextColor(builder.textColor);
        settings.setSelectedEffect(builder.circularEffect);
        settings.setAnimation(builder.menuType.animation());
        if (!builder.hasDivider) {
            settings.setDividerHeight(0);
        }
        if (builder.listener != null) {
            settings.setLifecycleOwner(builder.listener);
        }
        return settings;
    }
}
