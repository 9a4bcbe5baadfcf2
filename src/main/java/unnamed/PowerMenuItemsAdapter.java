package unnamed;

import android.widget.ListView;

import com.skydoves.powermenu.MenuListAdapter;

import java.util.List;

/**
 * PowerMenu's list adapter (MenuBaseAdapter/MenuListAdapter of PowerMenuItem); itemList is the
 * adapter's own item list, so items added to it show after notifyDataSetChanged.
 */
public class PowerMenuItemsAdapter extends MenuListAdapter {
    public final List itemList;

    public PowerMenuItemsAdapter(ListView listView) {
        super(listView);
        this.itemList = getItemList();
    }
}
