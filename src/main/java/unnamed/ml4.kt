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
import java.util.WeakHashMap

/**
 * PowerMenu.Builder as SharedUi.showPowerMenu fills it: items [F], animation [e], width [h],
 * shadow [i], text size [C], typeface [E], text gravity [D], radius [j], text/menu/selected
 * colors [x]/[y]/[B]/[A], icon size [n] and padding [o], selected effect [v], header [f] (inflated
 * with [b]), divider [l] of height [k], click listener [w], lifecycle owner [d], auto dismiss [t]
 * and background [c]. [a] builds the menu.
 */
class ml4(context: Context) {
    private val builder = PowerMenu.Builder(context)

    @JvmField val b: LayoutInflater = LayoutInflater.from(context)
    @JvmField val F: MutableList<PowerMenuItem> = ArrayList()
    @JvmField var e: MenuAnimation = MenuAnimation.DROP_DOWN
    @JvmField var h: Float = 0f
    @JvmField var i: Float = 0f
    @JvmField var C: Int = 12
    @JvmField var E: Typeface? = null
    @JvmField var D: Int = 0
    @JvmField var j: Float = 0f
    @JvmField var x: Int = 0
    @JvmField var y: Int = 0
    @JvmField var B: Int = 0
    @JvmField var A: Int = 0
    @JvmField var n: Int = 0
    @JvmField var o: Int = 0
    @JvmField var v: Boolean = false
    @JvmField var f: View? = null
    @JvmField var l: Drawable? = null
    @JvmField var k: Float = 0f
    @JvmField var w: OnMenuItemClickListener<PowerMenuItem>? = null
    @JvmField var d: LifecycleOwner? = null
    @JvmField var t: Boolean = true
    @JvmField var c: Boolean = true

    fun a(): PowerMenu {
        builder.addItemList(F)
            .setAnimation(e)
            .setWidth(h.toInt())
            .setMenuShadow(i)
            .setTextSize(C)
            .setTextGravity(D)
            .setMenuRadius(j)
            .setTextColor(x)
            .setMenuColor(y)
            .setSelectedTextColor(B)
            .setSelectedMenuColor(A)
            .setIconSize(n)
            .setIconPadding(o)
            .setSelectedEffect(v)
            .setDividerHeight(k.toInt())
            .setAutoDismiss(t)
            .setShowBackground(c)
        E?.let { builder.setTextTypeface(it) }
        f?.let { builder.setHeaderView(it) }
        l?.let { builder.setDivider(it) }
        w?.let { builder.setOnMenuItemClickListener(it) }
        d?.let { builder.setLifecycleOwner(it) }
        val menu = builder.build()
        f?.let { headers[menu] = it }
        return menu
    }

    /** What SharedUi reads of a built menu's state: [b] whether it is showing. */
    class State(@JvmField val b: Boolean)

    companion object {
        internal val headers = WeakHashMap<PowerMenu, View>()
    }
}

/** The header view of a menu built by [ml4]. */
val PowerMenu.r: View?
    get() = ml4.headers[this]

/** The menu's state. */
val PowerMenu.x: ml4.State
    get() = ml4.State(isShowing)

/** Shows the menu at [anchor] through [show] (which picks the placement). */
fun PowerMenu.k(anchor: View, show: Runnable) {
    show.run()
}
