package ai.coaching.advise.gurus.global

import android.annotation.SuppressLint

import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableSharedFlow

import unnamed.BaseViewModel

@SuppressLint("StaticFieldLeak")
class MainViewModel : BaseViewModel() {

    /**
     * Starts false for every new instance.
     */
    var isReady = false

    /** True while the screen runs work that an update prompt must not interrupt. */
    var isBusy = false

    /** The navigation controller, emitted again on each destination change. */
    val navigationEvents = MutableSharedFlow<NavController>(replay = 1, extraBufferCapacity = 1)
}
