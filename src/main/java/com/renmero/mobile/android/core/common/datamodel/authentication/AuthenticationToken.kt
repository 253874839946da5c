/*
 * Wraps a nullable token, and toString returns AuthenticationHeader.encodeToken output instead of
 * the raw value.
 */
package com.renmero.mobile.android.core.common.datamodel.authentication

import com.renmero.mobile.android.core.webservices.headers.AuthenticationHeader

data class AuthenticationToken(val token: String?) {
    override fun toString(): String {
        return AuthenticationHeader.encodeToken(token)
    }
}
