package unnamed

import android.graphics.drawable.Drawable
import com.skydoves.powermenu.PowerMenuItem

/** A PowerMenu item with [title], its selected state and an optional [icon] drawable. */
fun nl4(title: CharSequence, isSelected: Boolean, icon: Drawable?): PowerMenuItem =
    PowerMenuItem(title, isSelected, 0, icon)
