package androidx.lifecycle

import android.os.Looper

/**
 * LaunchActivity's startup state: a MutableLiveData of the first destination key under the short
 * name the callers use. [d] is observe, [update] sets the value (posted when called off the main
 * thread).
 */
class b : MutableLiveData<String>() {

    fun d(owner: LifecycleOwner, observer: Observer<in String>) {
        observe(owner, observer)
    }

    fun update(destination: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = destination
        } else {
            postValue(destination)
        }
    }
}
