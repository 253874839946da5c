/*
 * Reads a JSON server list with Gson into ConfigServerEnvironment objects during construction and
 * picks one as the default; an unusable file makes the constructor throw.
 */
package app.server.environment

import com.google.android.material.R.style
import com.google.gson.Gson
import java.io.InputStream
import java.io.InputStreamReader

open class EnvironmentParser(inputStream: InputStream, gson: Gson) {
    /**
     * Any failure is logged and yields an empty list, which init then rejects. This includes
     * malformed JSON and an empty stream, which Gson reads as null so that the cast fails.
     */
    val environments: List<ServerEnvironment> = try {
        val parsed: Any? = gson.fromJson(InputStreamReader(inputStream), ServersDto::class.java)
        (parsed as ServersDto).servers
            .map {
                ConfigServerEnvironment(
                    it.name,
                    it.url,
                    it.bannerId,
                    it.isDefault ?: false,
                    it.retailerBannerId,
                    it.retailerBannerName,
                    it.apiKey
                )
            }
    } catch (e: Exception) {
        timber.log.Timber.e(e, "Failed to parse servers.json file")
        listOf()
    }
    val defaultEnvironment: ServerEnvironment

    init {
        if (environments.isEmpty()) {
            throw RuntimeException("No configured server environments!")
        }

        // The first entry flagged as default wins, otherwise the first entry is used; flags
        // [false, true, true] pick the second.
        defaultEnvironment = environments.firstOrNull { it.isDefault } ?: environments[0]
    }
}
