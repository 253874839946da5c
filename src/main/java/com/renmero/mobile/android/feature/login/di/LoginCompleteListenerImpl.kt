package com.renmero.mobile.android.feature.login.di

import com.renmero.mobile.android.core.common.ApplicationInitializer
import com.renmero.mobile.android.feature.authentication.sso.login.data.LoginCompleteListener

/**
 * LoginListenerModule's listener: once the login result is stored, the app loads its services again,
 * now for the signed-in user.
 */
class LoginCompleteListenerImpl(private val applicationInitializer: ApplicationInitializer) : LoginCompleteListener {

    override suspend fun onLoginComplete() = applicationInitializer.initialize()
}
