/*
 * Exchanges the stored refresh token for a new login result and saves that result to preferences.
 */
package app.auth.login

import p.a.a.a.a.s.login.SsoLoginRepository
import app.di.repository.OAuthLoginResult
import auth.oauth.dto.RefreshTokenDto
import io.reactivex.Single

class TokenRefresher(private val loginRepository: SsoLoginRepository) {
    fun refreshLogin(): Single<OAuthLoginResult> {
        val token = loginRepository.preferenceDataSource.getRefreshToken()
        // With no stored token, it returns a failing Single instead of calling the network, so
        // callers get the error through onError.
        val single = if (token != null) {
            val restClient = loginRepository.loginNetworkDataSource.restClient
            // The DTO is mapped to OAuthLoginResult and saved only on success; a failed request
            // saves nothing.
            restClient.refreshToken(RefreshTokenDto(token))
                .map(loginRepository.loginNetworkDataSource.oAuthLoginResultDtoMapper::map)
                .doOnSuccess(loginRepository.preferenceDataSource::saveLoginResult)
        } else {
            Single.error(IllegalStateException("Refresh token is null"))
        }
        return single
    }
}
