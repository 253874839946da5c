/*
 * Builds an Authorization header whose value is computed once, at construction, from the token of
 * an AuthenticationToken, so name, value and toString return fixed results afterwards.
 */
package com.renmero.mobile.android.core.webservices.headers

import com.renmero.mobile.android.core.common.datamodel.authentication.AuthenticationToken
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class AuthenticationHeader(authenticationToken: AuthenticationToken) : HttpHeader {
    private val encodedToken: String = encodeToken(authenticationToken.token)

    override val name: String
        get() = "Authorization"

    override val value: String
        get() = encodedToken

    override fun toString(): String = encodedToken

    companion object {
        fun encodeToken(token: String?): String {
            // A null token yields an empty string, without the prefix.
            val normalizedToken = token ?: return ""
            val urlEncoded =
                try {
                    URLEncoder.encode(normalizedToken, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    normalizedToken
                }
            // For token "a b" this gives "token:a+b", since URLEncoder encodes a space as a plus.
            return "token:%s".format(urlEncoded)
        }
    }
}
