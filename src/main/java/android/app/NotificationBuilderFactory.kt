/*
 * Creates a new platform Notification.Builder for the given context on each call.
 */
package android.app

import android.content.Context

class NotificationBuilderFactory {
    fun create(context: Context): Notification.Builder = Notification.Builder(context)
}
