package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/**
 * kotlin-reflect type checker: how supertypes are turned into the simple types that are searched
 * next (SupertypesPolicy). The companion also holds the drawable loader merged into this class.
 */
abstract class zb7 {

    /** The simple type of [type] the search continues with. */
    abstract fun N0(state: cd6, type: x83): gn5

    companion object {
        /** Loads the drawable [resId] (AppCompatResources.getDrawable). */
        @JvmStatic
        fun g0(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

        /** Fails with IllegalStateException when [expression] is false (media3 Assertions.checkState). */
        @JvmStatic
        fun p(expression: Boolean) {
            check(expression)
        }
    }
}
