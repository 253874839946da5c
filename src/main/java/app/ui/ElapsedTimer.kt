/*
 * Times from construction; under 1000 ms it prints like "250ms", otherwise in seconds, so 1500
 * gives "1.5s".
 */
package app.ui

import android.os.SystemClock

class ElapsedTimer {
   val startTime = SystemClock.elapsedRealtime()
   fun formatDuration(time:Long = SystemClock.elapsedRealtime() - startTime) = when (time) {
       in 0L..999L -> "${time}ms"
       else -> "${time / 1000.0}s"
   }
}
