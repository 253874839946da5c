/*
 * Keeps the login state and its timestamp in a private SharedPreferences file. Each value is read
 * into memory once, when the object is built. Every set updates that in-memory copy first and then
 * writes it through to the file, so a get returns the new value at once.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.persist

import android.content.Context

import androidx.core.content.edit

class LoginTempStatePrefsImpl(context: Context) : LoginTempStatePrefs {

    private val sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_FILE, Context.MODE_PRIVATE)

    /**
     * The edit extension applies its changes asynchronously by default. The field is assigned
     * before the write, so getState never waits on disk.
     */
    private var storedState: String? = sharedPreferences.getString(KEY_STATE, null)
        set(value) {
            field = value
            sharedPreferences.edit {
                putString(KEY_STATE, value)
            }
        }

    /**
     * This is 0 when nothing has been saved. Since the store checks the current time against this
     * value plus one hour, a state that was never saved reads as expired under any real clock
     * time.
     */
    private var storedTimestamp = sharedPreferences.getLong(KEY_TIMESTAMP, 0)
        set(value) {
            field = value
            sharedPreferences.edit {
                putLong(KEY_TIMESTAMP, value)
            }
        }

    override fun getTimestamp() = storedTimestamp
    override fun getState() = storedState

    override fun setState(state: String?) {
        this.storedState = state
    }

    override fun setTimestamp(timestamp: Long) {
        this.storedTimestamp = timestamp
    }

    companion object {

        private const val KEY_STATE = "state"
        private const val KEY_TIMESTAMP = "timestamp"

        private const val SHARED_PREFERENCES_FILE = ".login"
    }
}
