/*
 * Contract for reading config values by key, starting a server fetch and observing sync state.
 */
package app.config.sync

import app.config.keys.ConfigurationKey
import app.config.reader.UpdateState as ConfigSyncState

interface ConfigRepository {

    fun <T> getProperty(key: ConfigurationKey<T>): String?
    fun fetchFromServer()
    fun getSyncState(): io.reactivex.subjects.BehaviorSubject<ConfigSyncState>
}
