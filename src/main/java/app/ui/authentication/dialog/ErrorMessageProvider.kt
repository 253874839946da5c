/*
 * Maps a login failure to a user-facing string from Android resources, logging the throwable
 * through Timber first. Offline errors get the no-internet message. Server-unavailable errors and
 * every other failure share the message that suggests the website, but only unknown failures are
 * logged at error level.
 */
package app.ui.authentication.dialog

import android.content.res.Resources
import com.morrisons.atm.mobile.android.R
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.ServiceUnavailableError

open class ErrorMessageProvider(private val resources: Resources) {

    open fun toErrorMessage(error: Throwable): String {
        // The first matching branch wins, and any Throwable that matches neither type falls to the
        // else branch, so a string is always returned.
        return when (error) {
            is ConnectionError -> {
                timber.log.Timber.i(error, "SSO login failed due to being offline")
                resources.getString(R.string.error_message_unable_to_connect_to_internet)
            }
            is ServiceUnavailableError -> {
                timber.log.Timber.i(error, "SSO login failed due to Rocket not responding")
                resources.getString(R.string.error_message_unable_to_connect_to_server_suggesting_website)
            }
            else -> {
                timber.log.Timber.e(error, "SSO login failed")
                resources.getString(R.string.error_message_unable_to_connect_to_server_suggesting_website)
            }
        }
    }
}
