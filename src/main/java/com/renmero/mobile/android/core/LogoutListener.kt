/*
 * Callback interface with four hooks: logout started, session expired, logout completed, logout
 * failed.
 */
package com.renmero.mobile.android.core

interface LogoutListener {

    fun onLogoutStarted()

    fun onSessionExpired()

    fun onLogoutCompleted()

    fun onLogoutFailed()
}
