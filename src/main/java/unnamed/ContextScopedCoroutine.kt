package unnamed

import android.content.Context

// Runs a block for the given context through AppInfo and returns its result.
    suspend fun runWithContext(context: Context): Any? {
        // The block's result from runSuspendCatching is returned as is.
        return AppInfo.runSuspendCatching(ContextBlock(context))
    }
