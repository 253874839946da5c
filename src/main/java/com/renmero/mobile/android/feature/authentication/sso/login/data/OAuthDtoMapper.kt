/*
 * Copies the four OAuthDto fields into OAuth by position, so the argument order must match OAuth's
 * constructor or values get swapped.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data

import com.renmero.mobile.android.feature.authentication.sso.login.domain.OAuth
import com.renmero.mobile.android.lib.auth.data.network.dto.OAuthDto

class OAuthDtoMapper() {
    fun map(dto: OAuthDto): OAuth {
        return OAuth(
            dto.authenticationUri,
            dto.reauthenticationUri,
            dto.registrationUri,
            dto.state
        )
    }
}
