/*
 * Keeps Firebase Performance traces in a map keyed by trace name. stopTrace creates and starts a
 * trace only for a name not yet present. stopTraceWithAttributes copies the given attributes onto
 * the stored trace and stops it. startTrace forwards to stopTraceWithAttributes with an empty map.
 * Entries are never removed, so once a name has a trace, stopTrace will not create another for it.
 */
package com.renmero.mobile.android.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.renmero.mobile.android.core.performance.FirebasePerformanceMeter
import com.renmero.mobile.android.core.testing.OpenForTesting
import timber.log.Timber
import javax.inject.Singleton

@OpenForTesting
@Singleton
class FirebasePerformanceMeterImpl(
    private val firebasePerformance: FirebasePerformance
) : FirebasePerformanceMeter {
    private val traces = HashMap<String, Trace?>()

    override fun startTrace(traceName: String) {
        stopTraceWithAttributes(traceName, hashMapOf())
    }

    override fun stopTrace(traceName: String) {
        if (!traces.containsKey(traceName)) {
            traces[traceName] = firebasePerformance.newTrace(traceName)
            traces[traceName]?.start()
            Timber.d("Starting new trace for %s", traceName)
        }
    }

    override fun stopTraceWithAttributes(traceName: String, attributes: java.util.HashMap<String, String>) {
        if (traces.containsKey(traceName)) {
            attributes.entries.forEach {
                traces[traceName]?.putAttribute(it.key, it.value)
            }
            traces[traceName]?.stop()
        }
        // Logged whether or not a trace was stored for the name.
        Timber.d("Stopping trace for %s", traceName)
    }
}
