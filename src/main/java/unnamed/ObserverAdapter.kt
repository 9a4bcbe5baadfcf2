package unnamed

import androidx.lifecycle.Observer

/** A LiveData observer forwarding each value to [callback]; [kind] is the caller's observer number. */
class ObserverAdapter(private val kind: Int, private val callback: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
