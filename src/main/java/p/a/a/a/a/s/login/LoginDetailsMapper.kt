/*
 * Turns the server's SSO login DTO into SsoLoginDetails and serves as the map step in
 * SsoLoginRepository.getSsoLoginDetails. It reads the four URIs, rejects a null authentication or
 * redirect URI, passes three URIs to the repository factory's requireHttps, then builds the
 * details.
 */
package p.a.a.a.a.s.login

import app.di.repository.SsoLoginDetails
import app.di.repository.SsoLoginDto
import io.reactivex.functions.Function
import java.util.Objects

class LoginDetailsMapper(val repository: SsoLoginRepository) : Function<SsoLoginDto, SsoLoginDetails> {

    override fun apply(ssoLoginDto: SsoLoginDto): SsoLoginDetails {
        val factory = repository.ssoLoginDetailsFactory
        val authenticationUri = ssoLoginDto.authenticationUri
        val redirectUri = ssoLoginDto.redirectUri
        val reauthenticationUri = ssoLoginDto.reauthenticationUri
        val errorUri = ssoLoginDto.errorUri
        // requireNonNull throws a NullPointerException with this message; thrown inside
        // Single.map, it ends the stream with that error.
        Objects.requireNonNull(authenticationUri, "Authentication URL must not be null")
        Objects.requireNonNull(redirectUri, "Redirect URL must not be null")
        // The URLs are checked before the login details are built
        factory.uriUtils.requireHttps(authenticationUri)
        factory.uriUtils.requireHttps(redirectUri)
        factory.uriUtils.requireHttps(reauthenticationUri)
        // errorUri is the only URI copied here without a non-null check or a requireHttps call.
        return SsoLoginDetails(
            authenticationUri!!,
            redirectUri!!,
            reauthenticationUri!!,
            errorUri
        )
    }
}
