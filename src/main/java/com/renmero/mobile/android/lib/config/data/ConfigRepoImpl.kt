/*
 * Keeps configuration in a concurrent name-to-value map filled in layers. Bundled local values are
 * loaded at construction, then the database cache asynchronously, then the remote fetch on each
 * refresh(). A later write replaces the earlier value for the same name. Sync state starts at
 * None, moves to Loaded when the cache read ends either way, then to Updated(changedKeys) or Error
 * after each refresh. Remote results are written back to the cache through saveProperties.
 */
package com.renmero.mobile.android.lib.config.data

import com.renmero.mobile.android.core.common.RegionChangeHandler
import com.renmero.mobile.android.core.common.domain.model.Region
import com.renmero.mobile.android.core.device.domain.usecase.GetDeviceIdUseCase
import com.renmero.mobile.android.core.util.Stopwatch
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.lib.config.data.cache.ConfigCacheDao
import com.renmero.mobile.android.lib.config.data.cache.ConfigCacheProperty
import com.renmero.mobile.android.lib.config.data.local.LocalConfigurationLoader
import com.renmero.mobile.android.lib.config.data.network.ConfigurationRestClient
import com.renmero.mobile.android.lib.config.model.ConfigSyncState
import com.renmero.mobile.android.lib.config.schema.ConfigurationKey
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton
import timber.log.Timber

@Singleton
internal class ConfigRepoImpl(
    localConfigurationLoader: LocalConfigurationLoader,
    private val appSchedulers: AppSchedulers,
    private val configurationRestClient: ConfigurationRestClient,
    private val getDeviceId: GetDeviceIdUseCase,
    private val regionChangeHandler: RegionChangeHandler,
    private val configCacheDao: ConfigCacheDao
) : ConfigRepo {

    /**
     * Written from callbacks on the io scheduler while getValue reads it from caller threads,
     * hence a concurrent map.
     */
    private val configMap: MutableMap<String, String> = ConcurrentHashMap()
    private val syncStateSubject: BehaviorSubject<ConfigSyncState> = BehaviorSubject.createDefault(ConfigSyncState.None)

    init {
        // Logs every state, including the initial None, since a BehaviorSubject replays its
        // current value to new subscribers.
        syncStateSubject.subscribe { Timber.d(it.toString()) }
        // Local values are put synchronously, so getValue can answer before the cache or network
        // finishes.
        configMap.putAll(localConfigurationLoader.configurations)
        val stopwatch = Stopwatch()
        configCacheDao.loadProperties()
            .subscribeOn(appSchedulers.io)
            .subscribe(
                { properties ->
                    configMap.putAll(properties.associate { it.name to it.value })
                    Timber.d("Config cache loaded in %s", stopwatch.formatElapsed())
                    syncStateSubject.onNext(ConfigSyncState.Loaded)
                },
                { Timber.e(it); syncStateSubject.onNext(ConfigSyncState.Loaded) }
            )
    }

    override fun refresh() {
        val stopwatch = Stopwatch()
        val deviceId = getDeviceId.getDeviceId()
        configurationRestClient.fetchConfig(deviceId)
            .subscribeOn(appSchedulers.io)
            .subscribe(
                { result ->
                    val properties = result.properties.associate { it.name to it.value }
                    // Only a region that Region.fromDto maps to a non-null value is passed to the
                    // handler.
                    Region.fromDto(result.region)?.let { regionChangeHandler.handleRegionChange(it, false) }
                    // Computed before putAll so it compares against old values. With a=1 held and
                    // a=1,b=2 fetched, changed is [b]. Keys missing from the fetch stay in the map
                    // and are not reported.
                    val changed = properties.filter { configMap[it.key] != it.value }.keys.toList()
                    configMap.putAll(properties)
                    // The cache write runs asynchronously; Updated is emitted without waiting for
                    // it.
                    saveProperties(properties)
                    Timber.d("Remote config loaded in %s", stopwatch.formatElapsed())
                    syncStateSubject.onNext(ConfigSyncState.Updated(changed))
                },
                { Timber.e(it); syncStateSubject.onNext(ConfigSyncState.Error) }
            )
    }

    /**
     * Returns the live subject itself, so new subscribers receive the latest state at once.
     */
    override fun getSyncState(): BehaviorSubject<ConfigSyncState> = syncStateSubject

    /**
     * Returns null when no layer has supplied a value for key.name.
     */
    override fun getValue(key: ConfigurationKey<*>): String? = configMap[key.name]

    fun saveProperties(properties: Map<String, String>) {
        val stopwatch = Stopwatch()
        val props = properties.map { ConfigCacheProperty(name = it.key, value = it.value) }
        // Cache write failures are only logged; the in-memory map already holds the values.
        configCacheDao.insertProperties(ArrayList(props))
            .subscribeOn(appSchedulers.io)
            .subscribe(
                { Timber.d("Config properties cached in %s", stopwatch.formatElapsed()) },
                { Timber.e(it) }
            )
    }
}
