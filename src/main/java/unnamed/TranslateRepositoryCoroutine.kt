/*
 * Writes the text under the given preferences key, suspending until the DataStore edit completes.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

internal suspend fun translateRepository(
    repository: DataStoreManager,
    key: Preferences.Key<String>,
    text: String
) {
    repository.dataStore().edit { preferences ->
        preferences[key] = text
    }
}
