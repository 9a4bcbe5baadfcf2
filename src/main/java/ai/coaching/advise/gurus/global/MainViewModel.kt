package ai.coaching.advise.gurus.global

import android.annotation.SuppressLint

import unnamed.BaseViewModel

@SuppressLint("StaticFieldLeak")
class MainViewModel : BaseViewModel() {

    /**
     * Starts false for every new instance.
     */
    var isReady = false
}
