package unnamed

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

/**
 * PowerMenu.Builder's settings as SharedUi.showPowerMenu fills them (the served Builder keeps its
 * fields to itself): the items, animation, width, shadow, text size, typeface and gravity, radius,
 * text/menu/selected colors, icon size and padding, selected effect, header (inflated with
 * [layoutInflater]), divider and its height, click listener, lifecycle owner, auto dismiss and
 * background. [build] builds the menu.
 */
class PowerMenuSettings(context: Context) {
    private val builder = PowerMenu.Builder(context)

    @JvmField val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    @JvmField val powerMenuItems: MutableList<PowerMenuItem> = ArrayList()
    @JvmField var menuAnimation: MenuAnimation = MenuAnimation.DROP_DOWN
    @JvmField var width: Float = 0f
    @JvmField var menuShadow: Float = 0f
    @JvmField var textSize: Int = 12
    @JvmField var textTypeface: Typeface? = null
    @JvmField var textGravity: Int = 0
    @JvmField var menuRadius: Float = 0f
    @JvmField var textColor: Int = 0
    @JvmField var menuColor: Int = 0
    @JvmField var selectedTextColor: Int = 0
    @JvmField var selectedMenuColor: Int = 0
    @JvmField var iconSize: Int = 0
    @JvmField var iconPadding: Int = 0
    @JvmField var selectedEffect: Boolean = false
    @JvmField var headerView: View? = null
    @JvmField var divider: Drawable? = null
    @JvmField var dividerHeight: Float = 0f
    @JvmField var menuItemClickListener: OnMenuItemClickListener<PowerMenuItem>? = null
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    @JvmField var autoDismiss: Boolean = true
    @JvmField var showBackground: Boolean = true

    fun build(): PowerMenu {
        builder.addItemList(powerMenuItems)
            .setAnimation(menuAnimation)
            .setWidth(width.toInt())
            .setMenuShadow(menuShadow)
            .setTextSize(textSize)
            .setTextGravity(textGravity)
            .setMenuRadius(menuRadius)
            .setTextColor(textColor)
            .setMenuColor(menuColor)
            .setSelectedTextColor(selectedTextColor)
            .setSelectedMenuColor(selectedMenuColor)
            .setIconSize(iconSize)
            .setIconPadding(iconPadding)
            .setSelectedEffect(selectedEffect)
            .setDividerHeight(dividerHeight.toInt())
            .setAutoDismiss(autoDismiss)
            .setShowBackground(showBackground)
        textTypeface?.let { builder.setTextTypeface(it) }
        headerView?.let { builder.setHeaderView(it) }
        divider?.let { builder.setDivider(it) }
        menuItemClickListener?.let { builder.setOnMenuItemClickListener(it) }
        lifecycleOwner?.let { builder.setLifecycleOwner(it) }
        return builder.build()
    }
}

/** Shows the menu at [anchor] through [show] (which picks the placement). */
fun PowerMenu.showPopup(anchor: View, show: Runnable) {
    show.run()
}
