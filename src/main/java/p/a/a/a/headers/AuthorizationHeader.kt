/*
 * Builds a fixed Authorization value once from a token. The token is URL-encoded as UTF-8 and
 * prefixed with "token:", so "a b/c" becomes "token:a+b%2Fc".
 */
package p.a.a.a.headers

import app.prefs.AuthenticationToken
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class AuthorizationHeader(authenticationToken: AuthenticationToken) : HttpHeader {
    override val value: String

    override val name: String
        get() = "Authorization"

    init {
        val token = authenticationToken.token
        // A null token gives an empty string rather than null, so HeaderInterceptor still sends
        // the header, with an empty value.
        value = if (token == null) {
            ""
        } else {
            var encoded = token
            try {
                encoded = URLEncoder.encode(token, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                // fall back to the unencoded token
            }

            String.format("token:%s", encoded)
        }
    }

    override fun toString() = value
}
