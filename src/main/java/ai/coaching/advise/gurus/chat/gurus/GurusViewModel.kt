/*
 * Keeps the guru selection as one string of names joined by "||": gurusFlow derives the list from
 * the store's data flow, and toggleGuru reads the current value once, adds or removes one name and
 * writes the string back under gurusKey.
 */
package ai.coaching.advise.gurus.chat.gurus

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.first
import unnamed.DataStoreManager
import unnamed.GuruListFlow

@SuppressLint("StaticFieldLeak")
class GurusViewModel(
    private val dm: DataStoreManager,
    context: Context,
) : ViewModel() {

    val gurusFlow = GuruListFlow(dm.dataFlow)

    /**
     * Returns true when the guru was added and false when it was removed.
     */
    suspend fun toggleGuru(guru: String): Boolean {
        // Empty parts are dropped: "a||b||" gives [a, b], and an empty value gives [], so toggling
        // "g" then stores "g".
        val split = (dm.dataFlow.first() as CharSequence).split("||").filter { it.isNotEmpty() }

        val contains = split.contains(guru)

        // The set drops repeated names and keeps their first order: "a||a||b" toggled with "c"
        // becomes "a||b||c".
        val new = split.toMutableSet().apply {
            if (contains) remove(guru) else add(guru)
        }.joinToString("||")

        dm.putString(dm.gurusKey, new)

        return !contains
    }
}
