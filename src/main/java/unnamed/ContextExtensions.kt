package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import android.util.TypedValue

/** The color the theme attribute [attr] resolves to (0 when the theme does not define it). */
fun Context.getAttrColor(attr: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) {
        return 0
    }
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

/** The device's TelephonyManager. */
fun Context.telephonyManager(): TelephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

/** The dimension resource [id] in pixels. */
fun Context.dimension(id: Int): Float = resources.getDimension(id)

/** [word] with its first letter upper-cased and the rest lower-cased, e.g. COACH gives Coach. */
fun capitalizeWord(word: String): String =
    word.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
