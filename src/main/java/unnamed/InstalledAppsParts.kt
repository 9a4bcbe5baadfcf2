package unnamed

import ai.coaching.advise.gurus.R
import android.content.ComponentName
import android.graphics.drawable.Drawable
import android.os.UserHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/* What InstalledAppsLoader (the launchable messaging apps of every profile) works with. */

/** kotlinx CoroutineScope under the name the loader casts its receiver to. */
interface CoroutineScope2 : CoroutineScope

/** The groups the found apps are listed under, each with its title ([label], a string resource). */
enum class Category(val label: Int) { MESSAGES(R.string.apps_category_messages) }

/** The apps looked for; SMS_APP stands for the device's default SMS app and any app without a role. */
enum class SmsRole(private val packageName: String, private val category: Category) {
    SMS_APP("", Category.MESSAGES);

    fun getPackageName(): String = packageName

    fun getCategory(): Category = category
}

/** One launchable activity of a found app. */
class AppEntry(
    @JvmField val icon: Drawable,
    @JvmField val name: String,
    @JvmField val role: SmsRole,
    @JvmField val packageName: String,
    @JvmField val userHandle: UserHandle,
    @JvmField val componentName: ComponentName,
)

/** A value screens observe; [setValue] replaces it. */
class ValueHolder<T>(initial: T) {
    private val state = MutableStateFlow(initial)

    val value: StateFlow<T> get() = state.asStateFlow()

    fun setValue(value: T) {
        state.value = value
    }
}

/** Orders list entries; kind 5: apps by category, then name, then package. */
class MultiComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        if (a !is AppEntry || b !is AppEntry) return 0
        return compareValuesBy(a, b, { it.role.getCategory() }, { it.name.lowercase() }, { it.packageName })
    }
}
