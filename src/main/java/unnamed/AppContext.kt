package unnamed

import android.content.Context

/** The application context the app-wide loaders (e.g. the installed apps list) work with. */
class AppContext(@JvmField val context: Context) {
    /** The launchable messaging apps by category, as InstalledAppsLoader last found them. */
    @JvmField
    val installedApps = ValueHolder<Map<Category, List<AppEntry>>>(emptyMap())
}
