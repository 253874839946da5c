/*
 * Groups a REST client with two DTO mappers; SsoLoginRepository.oAuth reads restClient and
 * oAuthDtoMapper from it.
 */
package p.a.a.a.a.s.login.network

import com.shop.mobile.android.feature.login.data.datasource.network.mapper.OAuthDtoMapper
import com.shop.mobile.android.feature.login.data.datasource.network.mapper.OAuthLoginResultDtoMapper

class LoginNetworkDataSource(
    val restClient: LoginRestApi,
    val oAuthDtoMapper: OAuthDtoMapper,
    val oAuthLoginResultDtoMapper: OAuthLoginResultDtoMapper
)
