/*
 * Wraps a Kotlin lambda as a TimerTask and runs it on the timer's thread.
 */
package app.cutoff

import java.util.TimerTask

class CallbackTask(private val callback: () -> Unit) : TimerTask() {
    override fun run() {
        callback()
    }
}
