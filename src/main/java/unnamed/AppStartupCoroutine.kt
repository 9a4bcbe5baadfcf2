/*
 * Runs loadStartup for the app inside AppInfo.runSuspendCatching from a coroutine.
 */
package unnamed

import ai.coaching.advise.gurus.global.GurusApp

    suspend fun runAppStartup(app: GurusApp) {
        AppInfo.runSuspendCatching {
            loadStartup(app)
        }
    }
