package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the app's activities. [variant] tells which activity is being built
 * (0 LaunchActivity, 1 NavigationActivity, -1 any other such as the crash screen); the base only
 * records it and logs the activity's creation.
 */
open class BaseActivity(val variant: Int = -1) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.tag(javaClass.simpleName)
        AppLogger.debug("onCreate variant=$variant restored=${savedInstanceState != null}")
    }
}
