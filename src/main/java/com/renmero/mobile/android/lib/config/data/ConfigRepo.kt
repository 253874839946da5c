/*
 * Contract for a configuration store. refresh() starts a reload, getSyncState exposes progress as
 * a BehaviorSubject that replays the latest state, and getValue returns a raw string by key.
 */
package com.renmero.mobile.android.lib.config.data

import com.renmero.mobile.android.lib.config.model.ConfigSyncState
import com.renmero.mobile.android.lib.config.schema.ConfigurationKey
import io.reactivex.subjects.BehaviorSubject

public interface ConfigRepo {
    public fun refresh()

    public fun getSyncState(): BehaviorSubject<ConfigSyncState>

    public fun getValue(key: ConfigurationKey<*>): String?
}
