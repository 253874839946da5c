/*
 * Creates a LogoutDto holding the given refresh token, passed through unchanged.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.feature.login.data.datasource.network.dto.LogoutDto

internal class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_6 :
    LogoutDto.Factory {
    override fun create(refreshToken: CharSequence): LogoutDto = LogoutDto(refreshToken)
}
