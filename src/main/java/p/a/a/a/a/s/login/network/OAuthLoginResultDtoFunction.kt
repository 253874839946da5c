/*
 * Wraps an OAuthLoginResultDtoMapper as a Kotlin (OAuthLoginResultDto) -> OAuthLoginResult
 * function, so the mapper can be passed where a lambda is expected.
 */
package p.a.a.a.a.s.login.network

import auth.oauth.dto.OAuthLoginResultDto
import com.shop.mobile.android.feature.login.data.datasource.network.mapper.OAuthLoginResultDtoMapper
import app.di.repository.OAuthLoginResult

class OAuthLoginResultDtoFunction(private val receiver: OAuthLoginResultDtoMapper) : (OAuthLoginResultDto) -> OAuthLoginResult {

    override fun invoke(oAuthLoginResultDto: OAuthLoginResultDto): OAuthLoginResult {
        // Returns what the mapper produces, and any exception from map reaches the caller
        // unchanged.
        return receiver.map(oAuthLoginResultDto)
    }
}
