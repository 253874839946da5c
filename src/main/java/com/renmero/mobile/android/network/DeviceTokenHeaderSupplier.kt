/*
 * Supplies the encoded authentication header value for the device token, fetching and storing a
 * registration token when none is stored.
 */
package com.renmero.mobile.android.network

import com.renmero.mobile.android.core.webservices.headers.AuthenticationHeader
import javax.inject.Provider

class DeviceTokenHeaderSupplier(
    private val tokenProvider: TokenProvider,
) : Provider<String?> {

    override fun get(): String? {
        // Holding the lock across the read, the blocking fetch and the store lets concurrent
        // callers reuse one fetched token rather than each fetching their own; "NULL_TOKEN" counts
        // as missing.
        val token = synchronized(tokenProvider.lock) {
            val storedToken = tokenProvider.preferenceStore.getToken()

            if (storedToken.isNullOrEmpty() || storedToken == "NULL_TOKEN") {
                val getRegistrationTokenFromServer = tokenProvider.registrationTokenProvider.get().execute()
                val newToken = getRegistrationTokenFromServer.blockingGet()

                tokenProvider.preferenceStore.setToken(newToken)
                newToken!!
            } else {
                storedToken
            }
        }
        return AuthenticationHeader.encodeToken(token)
    }
}
