/*
 * View binding for the crash screen. Both inflate overloads end in bind, which casts the root to
 * LinearLayout and looks up the restart, close and copy buttons by id.
 */
package unnamed

import ai.coaching.advise.gurus.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** View binding of layout activity_crash (CrashActivity). */
class CrashBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val restartButton: Button,
    @JvmField val closeButton: Button,
    @JvmField val copyButton: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): CrashBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CrashBinding {
            // Inflates unattached and adds the root itself only when asked; with a null parent
            // nothing is added.
            val root = inflater.inflate(R.layout.activity_crash, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A root that is not a LinearLayout fails here with ClassCastException.
         */
        @JvmStatic
        fun bind(rootView: View): CrashBinding = CrashBinding(
            rootView as LinearLayout,
            rootView.findViewById(R.id.restart_button),
            rootView.findViewById(R.id.close_button),
            rootView.findViewById(R.id.copy_button),
        )
    }
}
