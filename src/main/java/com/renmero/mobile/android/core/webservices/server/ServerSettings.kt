/*
 * Keeps the configured server environments and remembers the chosen one by name in the preference
 * store's userName field. Reads and writes of that choice are synchronized on the instance, and a
 * missing or unknown stored name falls back to the default environment.
 */
package com.renmero.mobile.android.core.webservices.server

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
class ServerSettings(
    private val preferenceStore: PreferenceStore,
    val serverEnvironments: ArrayList<ServerEnvironment>
) {

    /**
     * If two environments share a name, the later one in the list wins.
     */
    private val environmentsByName = serverEnvironments.associateBy { it.name }
    /**
     * Picks the first environment flagged isDefault, else the first in the list; construction
     * throws if the list is empty.
     */
    val defaultEnvironment =
        serverEnvironments.firstOrNull { it.isDefault }
            ?: serverEnvironments.firstOrNull()
            ?: error("No servers configured!")

    fun getCurrentEnvironment(): ServerEnvironment {
        synchronized(this) {
            return preferenceStore.userName?.let { environmentsByName[it] } ?: defaultEnvironment
        }
    }

    /** Stores the environment that getCurrentEnvironment gives from now on (server settings' apply). */
    fun setCurrentEnvironment(environment: ServerEnvironment) {
        synchronized(this) {
            preferenceStore.userName = environment.name
        }
    }

    companion object
}
