/*
 * Adds a one-hour expiry to the prefs. Saving records the state together with the current time
 * from timeProvider. Reading returns the state only while less than an hour has passed since that
 * save, and null after that.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.persist

import com.renmero.mobile.android.core.util.time.TimeProvider

import javax.inject.Singleton

@Singleton
class LoginTempStateStoreImpl(
    loginTempStatePrefs: LoginTempStatePrefsImpl,
    private val timeProvider: TimeProvider,
) : LoginTempStateStore {

    private val loginTempStatePrefs: LoginTempStatePrefs = loginTempStatePrefs

    override fun saveState(state: String?) {
        loginTempStatePrefs.setState(state)
        loginTempStatePrefs.setTimestamp(timeProvider.currentTimeMillis())
    }

    override fun getState(): String? {
        // The comparison is strict. Example: for a state saved at t=1000 ms, a read at 3600999 ms
        // returns it and a read at 3601000 ms returns null.
        return if (timeProvider.currentTimeMillis() < loginTempStatePrefs.getTimestamp() + LOGIN_STATE_VALIDITY_TIME_MS) {
            loginTempStatePrefs.getState()
        } else {
            null
        }
    }

    companion object {

        private const val HOUR_MS: Long = 60 * 60 * 1000
        private const val LOGIN_STATE_VALIDITY_TIME_MS = HOUR_MS
    }
}
