package unnamed

import android.content.Context
import android.content.pm.LauncherApps

/** The launcher-apps service of this context (apps and profiles of every user). */
fun Context.monad(): LauncherApps = LauncherService.launcherApps(this)
