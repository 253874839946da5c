package app.config.sync

import app.config.reader.ConfigSyncState
import app.config.sync.cache.ConfigCacheProperty
import app.ui.ElapsedTimer

class CacheLoadConsumer(
    val repository: ConfigRepositoryImpl,
    val stopwatch: ElapsedTimer
) : t0.b.f0.f<Any> {

    override fun accept(cachedProperties: Any) {
        cachedProperties as List<ConfigCacheProperty>
        a1.a.a.a("Config Cache Load took: ${stopwatch.formatDuration()}")
        // An empty cache leaves the local defaults and the sync state unchanged.
        if (cachedProperties.isNotEmpty()) {
            a1.a.a.a("Cached Config exists.")
            // Cached values overwrite same-named local defaults; keys present only in the defaults
            // remain.
            repository.properties.putAll(cachedProperties.map { Pair(it.name, it.value) }.toMap())
            repository.syncStateSubject.onNext(ConfigSyncState.FullChange)
        } else {
            a1.a.a.a("No Cached Config found.")
        }
    }
}
