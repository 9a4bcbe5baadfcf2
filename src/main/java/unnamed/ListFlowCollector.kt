/*
 * Builds a suspend function that passes data through each migration in list order and returns the
 * final result.
 */
package unnamed

import androidx.datastore.core.DataMigration

internal fun <T> ListFlowCollector(
    migrations: List<DataMigration<T>>,
    cleanUps: MutableList<suspend () -> Unit>
): suspend (T) -> T = { startingData ->
    var data = startingData
    for (migration in migrations) {
        if (migration.shouldMigrate(data)) {
            // Cleanup is only queued here, not run.
            cleanUps.add { migration.cleanUp() }
            data = migration.migrate(data)
        }
    }
    data
}
