/*
 * Wraps an OAuthLoginResultDtoMapper as a Kotlin function; it behaves the same as
 * OAuthLoginResultDtoFunction, delegating each conversion to the mapper.
 */
package p.a.a.a.a.s.login.network

import auth.oauth.dto.OAuthLoginResultDto
import com.shop.mobile.android.feature.login.data.datasource.network.mapper.OAuthLoginResultDtoMapper
import app.di.repository.OAuthLoginResult

class OAuthLoginResultFunction constructor(private val receiver: OAuthLoginResultDtoMapper) : (OAuthLoginResultDto) -> OAuthLoginResult {

    /**
     * Returns the mapper's result directly, with no null check or transformation of its own.
     */
    override fun invoke(oAuthLoginResultDto: OAuthLoginResultDto): OAuthLoginResult = receiver.map(oAuthLoginResultDto)
}
