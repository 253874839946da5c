package app.ui

import android.content.res.Resources
import app.net.retrofit.errors.ConnectionError
import app.net.retrofit.errors.ServiceUnavailableError
import com.morrisons.atm.mobile.android.R

/**
 * Get appropriate user facing error message string for network error.
 *
 */
open class ErrorMessageResolver
(private val resources: Resources) {
    open fun getErrorMessage(error: Throwable) : String {
        // Order matters if one error type extends the other, because the first match wins. Any
        // other Throwable gets the general message.
        return when {
            error is ServiceUnavailableError -> resources.getString(R.string.error_message_unable_to_connect_to_server) // server error
            error is ConnectionError -> resources.getString(R.string.error_message_unable_to_connect_to_internet) // network error
            else -> resources.getString(R.string.error_general) // everything else
        }
    }
}
