/*
 * Wraps LoginRestClient calls and turns their DTO responses into domain models through the two
 * mappers. The OAuth URI set is available both as an Rx Single and as a suspend call against the
 * same endpoint, while the token exchange and refresh return Singles of OAuthLoginResult.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data

import com.renmero.mobile.android.core.common.datamodel.login.OAuthLoginResult
import com.renmero.mobile.android.feature.authentication.sso.login.domain.OAuth
import io.reactivex.Single

class LoginNetworkDataSource(
    private val restClient: LoginRestClient,
    private val oAuthDtoMapper: OAuthDtoMapper,
    private val oAuthLoginResultDtoMapper: OAuthLoginResultDtoMapper,
) {

    // OAuth
    fun startOAuth(): Single<OAuth> {
        // The mapper runs inside map, so a mapping exception reaches subscribers as an error of
        // the Single.
        return restClient.getOAuthUris().map(oAuthDtoMapper::map)
    }

    suspend fun startOAuthCo(): OAuth {
        return oAuthDtoMapper.map(restClient.fetchOAuthUris())
    }

    fun sendAuthorizationCode(
        authorizationCode: String,
        redirectUri: String
    ): Single<OAuthLoginResult> {
        return restClient.sendAuthorizationCode(
            SendAuthorizationCodeDto(
                authorizationCode = authorizationCode,
                redirectUri = redirectUri
            )
        )
            .map(oAuthLoginResultDtoMapper::map)
    }

    fun refreshToken(deviceToken: String, refreshToken: String): Single<OAuthLoginResult> {
        // deviceToken is passed unchanged as the Authorization header, so callers must add any
        // prefix themselves.
        return restClient.refreshToken(deviceToken, RefreshTokenDto(refreshToken))
            .map(oAuthLoginResultDtoMapper::map)
    }
}
