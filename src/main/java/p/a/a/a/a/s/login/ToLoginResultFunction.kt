/*
 * Turns the SSO login response into a LoginResult that carries its token, as the map step in
 * SsoLoginRepository.ssoLogin.
 */
package p.a.a.a.a.s.login

import app.di.repository.LoginResult
import app.di.repository.SsoLoginResultDto

class ToLoginResultFunction constructor(private val ssoLoginRepository: SsoLoginRepository) : (SsoLoginResultDto) -> LoginResult {

    override fun invoke(ssoLoginResultDto: SsoLoginResultDto): LoginResult {
        return ssoLoginResultDto.token.let { token ->
            if (token != null) {
                LoginResult(token)
            } else {
                // Thrown inside Single.map, this exception reaches subscribers through onError.
                throw RuntimeException("Missing token from SSO login response")
            }
        }
    }
}
