package com.renmero.mobile.android.service.push.internal

import android.content.Context
import android.content.Intent
import com.renmero.mobile.android.service.push.NotificationDismissedReceiver

/**
 * Builds the intent broadcast to NotificationDismissedReceiver, carrying the data as extras.
 */
internal class IntentProvider {
    fun getIntentWithExtras(context: Context, data: Map<String, String>): Intent =
        Intent(context, NotificationDismissedReceiver::class.java).apply {
            data.forEach { (key, value) -> putExtra(key, value) }
        }
}
