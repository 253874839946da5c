/*
 * Parses a configuration JSON stream with Gson once at construction, keeps its non-empty entries
 * as a name-to-value map, and logs the load time.
 */
package app.config.local

import timber.log.Timber
import app.ui.ElapsedTimer
import com.google.gson.Gson
import java.io.InputStream
import java.io.InputStreamReader

open class LocalConfigLoader(inputStream: InputStream, gson: Gson) {

    val configs: Map<String, String>

    init {
        val timer = ElapsedTimer()
        try {
            val configDto = gson.fromJson(InputStreamReader(inputStream), ConfigurationsDto::class.java)
            configs = toConfigurationMap(configDto)
            Timber.i("Local Config loaded in: ${timer.formatDuration()}")
        } catch (e: Exception) {
            Timber.e(e, "Fatal error: failed to parse configurations from configuration.json! (in: ${timer.formatDuration()})")
            // Rethrows after logging, so construction fails rather than leaving configs
            // unassigned.
            throw e
        }
    }
}
