/*
 * Holds config as a name-to-value map filled in layers: local values at construction, then cached
 * rows when the async read finishes, then server values when fetchFromServer succeeds. Every
 * change is announced on a BehaviorSubject of sync states, and server values are written back to
 * the cache. When the current state's requiresRestart() is true, only differing server values are
 * merged and listed; otherwise the whole response is a full change. A failed fetch either retries
 * after 30 seconds or emits a partial change.
 */
package app.config.sync

import android.annotation.SuppressLint
import app.activity.RegionChangeController
import app.config.keys.ConfigurationKey
import app.config.reader.UpdateState as ConfigSyncState
import app.config.sync.cache.ConfigCacheDao
import app.config.sync.cache.ConfigCacheProperty
import app.config.local.LocalConfigLoader
import app.config.remote.ConfigApi
import app.di.rx.SchedulerProvider
import app.email.resolver.factory.GetDeviceId
import app.ui.ElapsedTimer
import com.renmero.mobile.android.common.domain.model.Region
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class ConfigRepositoryImpl(
    localConfigurationLoader: LocalConfigLoader,
    val schedulers: SchedulerProvider,
    val restClient: ConfigApi,
    val deviceIdProvider: GetDeviceId,
    val regionChangeHandler: RegionChangeController,
    val dao: ConfigCacheDao
) : ConfigRepository {

    /**
     * A concurrent map because io-scheduler callbacks write to it while getProperty may read it
     * from other threads.
     */
    val properties: MutableMap<String, String> = ConcurrentHashMap()
    /**
     * Starts at NoChange so any subscriber immediately receives the latest state.
     */
    val syncStateSubject: io.reactivex.subjects.BehaviorSubject<ConfigSyncState> = io.reactivex.subjects.BehaviorSubject.createDefault(ConfigSyncState.NoChange)

    companion object {

        // Fire-and-forget cache write on the io scheduler; rows with the same name are replaced
        // and a failure is dropped.
        fun persistProperties(repository: ConfigRepositoryImpl, properties: Map<String, String>) {
            val stopwatch = ElapsedTimer()
            repository.dao.insertProperties(properties.map { ConfigCacheProperty(it.key, it.value) })
                .subscribeOn(repository.schedulers.io)
                .subscribe(CacheSaveAction(stopwatch), ErrorIgnoringConsumer)
        }
    }

    init {
        // Subscribed first so the initial NoChange and every later state get logged.
        syncStateSubject.subscribe(SyncStateLogger)
        properties.putAll(localConfigurationLoader.configs)
        val cacheLoadStopwatch = ElapsedTimer()
        // Runs asynchronously, so cached values may arrive after the constructor returns.
        dao.getAllProperties()
            .subscribeOn(schedulers.io)
            .subscribe(CacheLoadConsumer(this, cacheLoadStopwatch), ErrorIgnoringConsumer)
    }

    @SuppressLint("CheckResult")
    override fun fetchFromServer() {
        val serverLoadStopwatch = ElapsedTimer()
        // Both callbacks run on the io scheduler, so state emissions reach subscribers on that
        // thread.
        restClient
            .fetchDeviceConfig(deviceIdProvider.getDeviceId())
            .subscribeOn(schedulers.io)
            .subscribe(
                { response ->
                    timber.log.Timber.d("Server Config Load took: ${serverLoadStopwatch.formatDuration()}")
                    // Blank values are dropped and a repeated name keeps its last value, e.g.
                    // [a="", b="2", b="3"] gives {b=3}.
                    val responseMap = response.properties.filter { it.value.isNotEmpty() }.associateBy({ it.name }, { it.value })
                    when {
                        // After a completed sync only the values that differ are applied and reported
                        syncStateSubject.value?.requiresRestart() == true -> {
                            // Example: properties {a=1, b=2} and response {a=1, b=3, c=4} give
                            // changes {b=3, c=4}, reported as keys [b, c].
                            val changes = responseMap.filter { properties[it.key] != it.value }.toMap()
                            if (changes.isNotEmpty()) {
                                properties.putAll(changes)
                                persistProperties(this@ConfigRepositoryImpl, changes)
                                syncStateSubject.onNext(ConfigSyncState.ChangedKeysState(changes.keys.toList()))
                                timber.log.Timber.d("Server Config has some changes.")
                            } else {
                                timber.log.Timber.d("No changes from Server Config.")
                            }
                        }
                        else -> {
                            // Keys missing from the response keep their earlier local or cached
                            // values.
                            properties.putAll(responseMap)
                            persistProperties(this@ConfigRepositoryImpl, responseMap)
                            syncStateSubject.onNext(ConfigSyncState.FullChange)
                        }
                    }
                    // Runs after either branch, even when nothing changed.
                    val region = Region.fromRegionData(response.region)
                    regionChangeHandler.onRegionChanged(region, true)
                },
                { error ->
                    timber.log.Timber.e("Error retrieving Config from Server.")
                    when {
                        syncStateSubject.value?.requiresRestart() == true -> {
                            timber.log.Timber.e("Auto retry in 30s")
                            // The retry calls fetchFromServer again, so each further failure
                            // schedules another 30-second retry while the condition holds.
                            Observable.timer(30L, TimeUnit.SECONDS, schedulers.computation)
                                .observeOn(schedulers.mainThread)
                                .subscribe(RetryFetchConsumer(this))
                        }
                        else -> {
                            timber.log.Timber.e("Manual action retry.")
                            syncStateSubject.onNext(ConfigSyncState.PartialChange)
                        }
                    }
                }
            )
    }

    /**
     * The type parameter is not used; the raw string comes back, or null when the name is absent.
     */
    override fun <T> getProperty(key: ConfigurationKey<T>): String? {
        return properties[key.name]
    }

    override fun getSyncState(): io.reactivex.subjects.BehaviorSubject<ConfigSyncState> {
        return syncStateSubject
    }
}
