/*
 * Creates a high-importance notification channel; callers pass name first, the platform
 * constructor takes id first.
 */
package android.app

class NotificationChannelFactory {
    fun create(name: String, id: String): NotificationChannel =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
}
