package unnamed

import android.content.Context

/** The review service client ReviewManagerFactory builds for [context]. */
class lh7(context: Context) : ReviewClient(context)
