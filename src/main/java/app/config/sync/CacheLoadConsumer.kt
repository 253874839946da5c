/*
 * Merges cached config rows into the repository's in-memory map, then emits a full change on its
 * sync state; an empty list only logs.
 */
package app.config.sync

import app.config.reader.UpdateState as ConfigSyncState
import app.config.sync.cache.ConfigCacheProperty
import app.ui.ElapsedTimer

class CacheLoadConsumer(
    val repository: ConfigRepositoryImpl,
    val stopwatch: ElapsedTimer
) : io.reactivex.functions.Consumer<Any> {

    override fun accept(cachedProperties: Any) {
        cachedProperties as List<ConfigCacheProperty>
        timber.log.Timber.d("Config Cache Load took: ${stopwatch.formatDuration()}")
        if (cachedProperties.isNotEmpty()) {
            timber.log.Timber.d("Cached Config exists.")
            // Cached values overwrite same-named entries, including the local defaults put there
            // by the repository's init.
            repository.properties.putAll(cachedProperties.map { Pair(it.name, it.value) }.toMap())
            repository.syncStateSubject.onNext(ConfigSyncState.FullChange)
        } else {
            timber.log.Timber.d("No Cached Config found.")
        }
    }
}
