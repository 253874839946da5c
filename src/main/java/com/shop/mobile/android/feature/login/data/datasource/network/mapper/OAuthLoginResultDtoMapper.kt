/*
 * Maps the login result DTO; a null access token throws through !!, and the refresh token passes
 * unchanged.
 */
package com.shop.mobile.android.feature.login.data.datasource.network.mapper

import app.di.repository.OAuthLoginResult
import auth.oauth.dto.OAuthLoginResultDto

class OAuthLoginResultDtoMapper() {
    fun map(dto: OAuthLoginResultDto): OAuthLoginResult {
        return OAuthLoginResult(dto.accessToken!!, dto.refreshToken)
    }
}
