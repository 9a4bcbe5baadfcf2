package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListView;

import com.skydoves.powermenu.PowerMenuItem;

/**
 * com.skydoves.powermenu.PowerMenu as PowerMenuBuilder makes it. The app's copy reached
 * AbstractPowerMenu's fields adapter (the list adapter), menuItemClickListener (the item click
 * listener), menuListView (the list view) and itemClickListener (the list's item click listener,
 * which hands a click to menuItemClickListener); the served library does not hand them out, so this
 * subclass holds its own (they hide the library's protected fields of the same names). The builder's look (radius, shadow, background
 * alpha, animation, colors, auto dismiss, lifecycle owner) goes to the library's Builder.
 */
public class PowerMenu extends com.skydoves.powermenu.PowerMenu {
    public PowerMenuItemsAdapter adapter;
    public MenuItemClickListener menuItemClickListener;
    public ListView menuListView;
    public final AdapterView.OnItemClickListener itemClickListener;
    private final boolean autoDismiss;

    public PowerMenu(Context context, PowerMenuBuilder builder) {
        super(context, settings(context, builder));
        this.autoDismiss = builder.autoDismiss;
        this.menuListView = getListView();
        this.adapter = new StyledItemsAdapter(this.menuListView);
        this.itemClickListener = (parent, view, position, id) -> {
            if (autoDismiss) {
                dismiss();
            }
            if (menuItemClickListener != null) {
                menuItemClickListener.onItemClick(position, (PowerMenuItem) adapter.getItem(position));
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
        if (builder.lifecycleOwner != null) {
            settings.setLifecycleOwner(builder.lifecycleOwner);
        }
        return settings;
    }
}
