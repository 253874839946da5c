/*
 * Shapes the SSO start URL. The default passes it through unchanged, while the registration
 * variant appends entry_point=registration, so auth?a=1 becomes auth?a=1&entry_point=registration.
 * The activity picks the variant from its registration flag.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.presentation

import com.renmero.mobile.android.core.util.UriParser

interface SsoLoginUrlFactory {

    fun buildUrl(url: String): String

    class Default : SsoLoginUrlFactory {

        override fun buildUrl(url: String): String {
            return url
        }
    }

    class Registration(private val uriParser: UriParser) : SsoLoginUrlFactory {

        override fun buildUrl(url: String): String {
            return uriParser
                .parseUri(url)
                .buildUpon()
                .appendQueryParameter("entry_point", "registration")
                .build()
                .toString()
        }
    }
}
