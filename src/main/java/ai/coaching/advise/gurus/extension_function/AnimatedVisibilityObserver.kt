/*
 * Cancels the view's running animation when the owner is destroyed, then unregisters itself from
 * that lifecycle.
 */
package ai.coaching.advise.gurus.extension_function

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class AnimatedVisibilityObserver(val view: View) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        view.animate().cancel()
        owner.lifecycle.removeObserver(this)
    }
}
