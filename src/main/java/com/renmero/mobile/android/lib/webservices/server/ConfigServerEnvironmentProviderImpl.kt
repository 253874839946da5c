/*
 * Builds the environment list once, during construction, from an encrypted JSON resource. The
 * stream is read fully and closed, decrypted with the application id as key, parsed by Gson into
 * ServersDto and mapped to ConfigServerEnvironment. Any failure on that path is logged and leaves
 * the list empty, and an empty list makes the constructor throw. A created instance therefore
 * always holds at least one environment and a default.
 */
package com.renmero.mobile.android.lib.webservices.server

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.renmero.mobile.android.core.common.datamodel.ApplicationId
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.webservices.server.ServerEnvironment
import com.renmero.mobile.android.lib.webservices.utils.CustomCipher
import java.io.InputStream
import timber.log.Timber

@Suppress("LongParameterList")
@OpenForTesting
@StabilityInferred(parameters = 0)
open class ConfigServerEnvironmentProviderImpl(
    inputStream: InputStream,
    gson: Gson,
    applicationId: ApplicationId,
    cipher: CustomCipher
) : ConfigServerEnvironmentProvider {
    final override val environments: List<ServerEnvironment>
    open val defaultEnvironment: ServerEnvironment

    init {
        environments = try {
            val file = inputStream.bufferedReader().use { it.readText() }

            // The bundled servers file is encrypted with the application id
            val decrypted = cipher.decrypt(file, applicationId.applicationId)

            val environmentJsons = gson.fromJson(decrypted, ServersDto::class.java).servers
            // Absent optional flags are mapped to false below, so a server without "default" is
            // never treated as the default.
            environmentJsons.map {
                ConfigServerEnvironment(
                    name = it.name,
                    url = it.url,
                    bannerId = it.bannerId,
                    isDefault = it.isDefault ?: false,
                    apiKey = it.apiKey,
                    retailerBannerName = it.retailerBannerName,
                    retailerBannerId = it.retailerBannerId,
                    allowSwitchEnvironment = it.allowSwitchEnvironment ?: false
                )
            }
        } catch (e: Exception) {
            // Read, decrypt and parse failures are all caught here, and the cause goes only to the
            // log.
            Timber.e(e, "Failed to parse servers.json file")
            emptyList()
        }
        // Also reached when the JSON parses but lists no servers.
        if (environments.isEmpty()) {
            throw RuntimeException("No configured server environments!")
        }
        // The first entry flagged default wins. If none is flagged, for example three servers all
        // false, the first in file order is used.
        defaultEnvironment = environments.firstOrNull { it.isDefault } ?: environments[0]
    }
}
