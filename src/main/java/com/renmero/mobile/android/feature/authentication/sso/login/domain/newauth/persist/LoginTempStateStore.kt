/*
 * Saves a login state string and reads it back; a read may return null.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.persist

interface LoginTempStateStore {

    fun saveState(state: String?)
    fun getState(): String?
}
