/*
 * Callback the web view client calls once navigation reaches the redirect.
 */
package com.renmero.mobile.android.feature.authentication.sso.registration.presentation

interface SsoRegistrationListener {

    fun onRegistrationFinished()
}
