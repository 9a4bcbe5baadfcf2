package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * LaunchActivity's startup state: a MutableLiveData of the first destination key. [update] sets
 * the value (posted when called off the main thread).
 */
class StartupState : MutableLiveData<String>() {

    fun update(destination: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = destination
        } else {
            postValue(destination)
        }
    }
}
