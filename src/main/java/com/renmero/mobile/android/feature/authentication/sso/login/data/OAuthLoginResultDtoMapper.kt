/*
 * Builds OAuthLoginResult from the DTO's access and refresh tokens, in that positional order,
 * without validation.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data

import com.renmero.mobile.android.core.common.datamodel.login.OAuthLoginResult
import com.renmero.mobile.android.lib.auth.data.network.dto.OAuthLoginResultDto

class OAuthLoginResultDtoMapper() {
    fun map(dto: OAuthLoginResultDto): OAuthLoginResult {
        return OAuthLoginResult(dto.accessToken, dto.refreshToken)
    }
}
