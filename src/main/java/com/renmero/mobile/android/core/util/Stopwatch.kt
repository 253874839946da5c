/*
 * Measures the time since construction with SystemClock.elapsedRealtime. formatElapsed shows less
 * than one second as milliseconds, so 999 gives "999ms", and longer times as seconds, so 1500
 * gives "1.5s".
 */
package com.renmero.mobile.android.core.util

import android.os.SystemClock
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class Stopwatch {
    private val startTime: Long = SystemClock.elapsedRealtime()

    fun formatElapsed(): String {
        val elapsed = SystemClock.elapsedRealtime() - startTime
        val fmt = if (elapsed in 0..<1000) "${elapsed}ms" else "${elapsed / 1000.0}s"
        return fmt
    }
}
