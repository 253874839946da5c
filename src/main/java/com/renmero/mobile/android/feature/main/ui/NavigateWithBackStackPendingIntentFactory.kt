/*
 * Builds a PendingIntent that opens MainActivity with the given string extras. The activity's
 * parent stack is placed beneath it, so back navigation follows that stack.
 */
package com.renmero.mobile.android.feature.main.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.TaskStackBuilder

internal class NavigateWithBackStackPendingIntentFactory : (Context, Map<String, String>) -> PendingIntent {

    override fun invoke(context: Context, extras: Map<String, String>): PendingIntent {
        return createPendingIntent(context, extras)
    }

    private companion object {

        fun createPendingIntent(context: Context, extras: Map<String, String>): PendingIntent {
            val builder = TaskStackBuilder.create(context)
            val mainActivityIntent = Intent(context, MainActivity::class.java)
            for (entry in extras) {
                mainActivityIntent.putExtra(entry.key, entry.value)
            }
            // The hash of the extras map is the request code, so maps with equal hashes reuse one
            // PendingIntent. FLAG_UPDATE_CURRENT then replaces its extras with the latest ones.
            return builder.apply { addNextIntentWithParentStack(mainActivityIntent) }
                .getPendingIntent(
                    extras.hashCode(),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // From API 23 the PendingIntent is also immutable, so a receiver cannot
                        // fill in the intent's fields.
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    },
                )!!
        }
    }
}
