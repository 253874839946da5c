/*
 * Maps the OAuth DTO to OAuth; a null uri or state throws NullPointerException through !!.
 */
package com.shop.mobile.android.feature.login.data.datasource.network.mapper

import app.di.repository.OAuth
import auth.oauth.dto.OAuthDto

class OAuthDtoMapper() {
    fun map(dto: OAuthDto): OAuth {
        return OAuth(
            dto.authenticationUri!!,
            dto.reauthenticationUri!!,
            dto.registrationUri!!,
            dto.state!!
        )
    }
}
