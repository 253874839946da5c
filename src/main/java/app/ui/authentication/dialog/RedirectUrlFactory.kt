/*
 * Strategy for rewriting the login page URL before it is loaded. The passthrough variant returns
 * the URL unchanged, and the registration variant appends entry_point=registration.
 */
package app.ui.authentication.dialog

import android.net.Uri

internal interface RedirectUrlFactory {

    fun transform(url: String): String

    class PassthroughUrlFactory : RedirectUrlFactory {
        override fun transform(url: String): String = url
    }

    class RegistrationUrlFactory : RedirectUrlFactory {

        /**
         * The parameter is appended even if entry_point already exists, so such a URL ends up with
         * two.
         */
        override fun transform(url: String): String {
            return Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("entry_point", "registration")
                .build()
                .toString()
        }
    }
}
