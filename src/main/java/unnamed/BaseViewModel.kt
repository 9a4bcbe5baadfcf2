package unnamed

import androidx.lifecycle.ViewModel

/** Base of the app's plain view models; logs when one is cleared. */
open class BaseViewModel : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        AppLogger.tag("ViewModel")
        AppLogger.debug("onCleared ${javaClass.simpleName} (${hashCode()})")
    }
}
