/*
 * Writes HTTP log messages to Logcat under the tag HTTP, at the given priority.
 */
package com.renmero.mobile.android.network

import android.util.Log

internal class DefaultLogger : AndroidHttpLoggingInterceptor.Logger {
    override fun log(priority: Int, message: String) {
        // Log the message in chunks of at most 4000 characters.
        val tag = "HTTP"
        val maxLineLength = 4000
        // A 9000-character message gives chunks 0 to 4000, 4000 to 8000 and 8000 to 9000; an empty
        // message logs nothing, and priorities other than these four, such as ERROR, are dropped.
        for (i in 0..message.length - 1 step maxLineLength) {
            val end = i + maxLineLength
            val chunk = message.substring(i, if (end > message.length) message.length else end)
            when (priority) {
                Log.DEBUG -> Log.d(tag, chunk)
                Log.INFO -> Log.i(tag, chunk)
                Log.WARN -> Log.w(tag, chunk)
                Log.VERBOSE -> Log.v(tag, chunk)
            }
        }
    }
}
