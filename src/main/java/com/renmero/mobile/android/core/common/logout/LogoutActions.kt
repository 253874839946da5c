/*
 * Declares the logout contract, with a String-emitting preparation step and a Completable full
 * logout.
 */
package com.renmero.mobile.android.core.common.logout

import io.reactivex.Completable
import io.reactivex.Single

interface LogoutActions {
    fun prepareLogout(): Single<String>
    fun clearUserData()
    fun navigateToLogin()
    fun logout(): Completable
}
