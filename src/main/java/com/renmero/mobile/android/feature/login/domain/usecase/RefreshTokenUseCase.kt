/*
 * Delegates token refresh to the login repository and returns its OAuth result as a Single.
 */
package com.renmero.mobile.android.feature.login.domain.usecase

import com.renmero.mobile.android.core.common.datamodel.login.OAuthLoginResult
import com.renmero.mobile.android.feature.authentication.sso.login.data.LoginRepositoryImpl
import com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.LoginRepository
import io.reactivex.Single

class RefreshTokenUseCase constructor(loginRepository: LoginRepositoryImpl) {
    /**
     * The concrete LoginRepositoryImpl argument is held only through the LoginRepository interface
     * type.
     */
    private val loginRepository: LoginRepository = loginRepository

    fun refreshToken(): Single<OAuthLoginResult> = loginRepository.refreshToken()
}
