/*
 * Suspending callback that LoginRepositoryImpl.saveLoginResult invokes once the login result is
 * stored.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.data

interface LoginCompleteListener {
    suspend fun onLoginComplete()
}
