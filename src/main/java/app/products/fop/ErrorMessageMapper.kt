/*
 * Maps a throwable to the icon, description and title of an error screen. Only ConnectionError
 * gets specific content. Any other throwable gets no icon, no description and the general error
 * title.
 */
package app.products.fop

import android.content.Context
import app.net.retrofit.errors.ConnectionError
import com.morrisons.atm.mobile.android.R

class ErrorMessageMapper(val context: Context) {

    fun errorIcon(throwable: Throwable): Int? = when (throwable) {
        is ConnectionError -> R.drawable.no_internet
        else -> null
    }

    fun errorDescription(throwable: Throwable): CharSequence? = when (throwable) {
        is ConnectionError -> context.getString(R.string.error_screen_no_internet_description)
        else -> null
    }

    /**
     * The title is never null, unlike the icon and description, so any error screen always has a
     * title.
     */
    fun errorTitle(throwable: Throwable): CharSequence = when (throwable) {
        is ConnectionError -> context.getString(R.string.error_screen_no_internet_title)
        else -> context.getString(R.string.error_general)
    }
}
