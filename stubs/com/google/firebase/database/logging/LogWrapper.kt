// Stand-in for firebase-database's com.google.firebase.database.logging.LogWrapper (not served):
// a component's debug log, written to android.util.Log.
package com.google.firebase.database.logging

import android.util.Log

/**
 * Checks and writes android.util.Log under the component tag, unlike firebase-database, whose
 * LogWrapper logs through its Logger and that Logger's level.
 */
class LogWrapper(private val component: String) {
    fun logsDebug(): Boolean = Log.isLoggable(component, Log.DEBUG)

    fun debug(message: String, vararg args: Any?) {
        if (logsDebug()) Log.d(component, message + args.joinToString(" ", prefix = if (args.isEmpty()) "" else " "))
    }

    fun debug(message: String, cause: Throwable?, vararg args: Any?) {
        if (logsDebug()) Log.d(component, message + args.joinToString(" ", prefix = if (args.isEmpty()) "" else " "), cause)
    }
}
