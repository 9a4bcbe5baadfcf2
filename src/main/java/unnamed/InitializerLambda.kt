package unnamed

import android.app.Activity

/**
 * Lazy initializer of an activity's view binding, selected by [kind]: 10 inflates LaunchBinding;
 * other kinds have no binding of their own here and throw.
 */
class InitializerLambda(private val activity: Activity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        10 -> LaunchBinding.inflate(activity.layoutInflater)
        else -> throw IllegalArgumentException("No initializer for kind $kind")
    }
}
