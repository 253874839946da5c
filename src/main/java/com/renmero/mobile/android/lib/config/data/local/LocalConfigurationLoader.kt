/*
 * Parses a configuration JSON stream with Gson once, at construction, into an ordered
 * name-to-value map, logging the elapsed time.
 */
package com.renmero.mobile.android.lib.config.data.local

import com.google.gson.Gson
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.Stopwatch
import timber.log.Timber
import java.io.InputStream
import java.io.InputStreamReader

@OpenForTesting
internal open class LocalConfigurationLoader(inputStream: InputStream, gson: Gson) {

    val configurations: LinkedHashMap<String, String>

    init {
        val stopwatch = Stopwatch()
        configurations = try {
            val configuration = gson.fromJson(InputStreamReader(inputStream), ConfigurationsDto::class.java)
            ConfigurationsMapper.toMap(configuration)
                .also { Timber.i("Local Config loaded in: ${stopwatch.formatElapsed()}") }
        } catch (e: Exception) {
            // Parse or mapping failures are logged with the elapsed time and rethrown, so
            // construction fails and no partial map is ever assigned.
            Timber.e(e, "Fatal error: failed to parse configurations from configuration.json! (in: ${stopwatch.formatElapsed()})")
            throw e
        }
    }
}
