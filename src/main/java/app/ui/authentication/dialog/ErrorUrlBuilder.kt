/*
 * Adds error details as query parameters to a URL, without overwriting parameters the URL already
 * carries.
 */
package app.ui.authentication.dialog

import android.net.Uri

internal open class ErrorUrlBuilder {

    fun transform(url: String, error: String, errorDescription: String?): String {
        val uri = Uri.parse(url)
        return uri.buildUpon()
            .also { builder ->
                if (uri.getQueryParameter("error") == null) builder.appendQueryParameter(
                    "error",
                    error
                )
                // The description is checked on its own, so a URL that already has error can still
                // gain error_description.
                if (uri.getQueryParameter("error_description") == null && errorDescription != null) builder.appendQueryParameter(
                    "error_description",
                    errorDescription
                )
            }
            .build()
            .toString()
    }
}
