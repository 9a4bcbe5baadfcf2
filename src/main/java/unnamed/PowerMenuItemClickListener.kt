package unnamed

import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenuItem

/** PowerMenu item clicks ([kind] 2): [onItemSelected] gets the position and the item. */
class PowerMenuItemClickListener(private val onItemSelected: (Any?, Any?) -> Any?, private val kind: Int) : OnMenuItemClickListener<PowerMenuItem> {
    override fun onItemClick(position: Int, item: PowerMenuItem?) {
        onItemSelected(position, item)
    }
}
