package com.renmero.mobile.android.injection

import com.renmero.mobile.android.core.LogoutListener
import com.renmero.mobile.android.core.common.ApplicationInitializer
import timber.log.Timber

/**
 * The app's listener of the logout stages (AppModule's LogoutListener): once the user's data is cleared,
 * the app loads its services again, now for a guest.
 */
class AppLogoutListener(private val applicationInitializer: ApplicationInitializer) : LogoutListener {

    override fun onLogoutStarted() = Timber.d("Logout started")

    override fun onSessionExpired() = Timber.d("Session expired")

    override fun onLogoutCompleted() = applicationInitializer.initialize()

    override fun onLogoutFailed() = Timber.d("Logout failed")
}
