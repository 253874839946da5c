/*
 * Resolves a path against the base URI of the server settings' current environment, returning null
 * when that environment has no URI.
 */
package com.renmero.mobile.android.network

import com.renmero.mobile.android.core.webservices.server.ServerSettings

class RequestPathBuilderImpl(private val serverSettings: ServerSettings) : RequestPathBuilder {

    override fun buildPath(path: String): String? {
        val baseUri = serverSettings.getCurrentEnvironment().uri

        return baseUri?.resolve(path)?.toString()
    }

    companion object
}
