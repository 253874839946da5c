/*
 * Holds a nullable token whose equality and hash depend only on that string.
 */
package app.prefs

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class AuthenticationToken(
    val token: String?
) {
    override fun toString(): String {
        // A null token gives an empty string. Otherwise the token is UTF-8 URL-encoded, so "a b"
        // gives "token:a+b", and the raw value is kept if encoding fails.
        return token?.let {
            String.format("token:%s", try {

                URLEncoder.encode(it, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                it
            })
        }.orEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthenticationToken) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token?.hashCode() ?: 0
    }
}
