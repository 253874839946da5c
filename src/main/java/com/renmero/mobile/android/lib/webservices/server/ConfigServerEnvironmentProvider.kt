/*
 * Exposes the server environments available for selection as one read-only list.
 */
package com.renmero.mobile.android.lib.webservices.server

import com.renmero.mobile.android.core.webservices.server.ServerEnvironment

interface ConfigServerEnvironmentProvider {
    val environments: List<ServerEnvironment>
}
