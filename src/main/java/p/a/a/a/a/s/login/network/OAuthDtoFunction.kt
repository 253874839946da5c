/*
 * Wraps an OAuthDtoMapper as a Kotlin function so DtoFunctionAdapter can use it in
 * SsoLoginRepository.oAuth's map step.
 */
package p.a.a.a.a.s.login.network

import auth.oauth.dto.OAuthDto
import com.shop.mobile.android.feature.login.data.datasource.network.mapper.OAuthDtoMapper
import app.di.repository.OAuth

class OAuthDtoFunction(private val receiver: OAuthDtoMapper) : (OAuthDto) -> OAuth {

    override fun invoke(oAuthDto: OAuthDto): OAuth = receiver.map(oAuthDto)
}
