/*
 * Interface for storing a login state string and the time it was saved, both readable and
 * writable.
 */
package com.renmero.mobile.android.feature.authentication.sso.login.domain.newauth.persist

interface LoginTempStatePrefs {

    fun getTimestamp(): Long
    fun getState(): String?
    fun setState(state: String?)
    fun setTimestamp(timestamp: Long)
}
