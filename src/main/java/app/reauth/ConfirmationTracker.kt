package app.reauth

import android.content.Context
import android.content.Intent

/**
 * Tells whether some installed activity can handle an intent, so a screen can start it or show an
 * error instead.
 */
class ConfirmationTracker {

    fun canHandle(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null
}
