/*
 * Chains the auth check and the store check to choose where the user goes first. onViewCreated
 * observes the store status and the auth status, then refreshes auth. Authenticated triggers
 * checkStoreIdStatus, and any other state starts SSO login. A found store navigates home, and a
 * missing one launches StoreSelectorActivity for a result. onActivityResult continues the chain: a
 * successful login refreshes auth again, and a successful store pick goes home.
 */
package com.renmero.mobile.android.feature.storeselector.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.auth.ui.AuthStatusViewModel
import app.di.repository.AuthState
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.common.navigation.OldShoppingNavigator
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.storeselector.domain.StoreSelectorStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The start destination while the store selector is on: a signed-in user with a selected store
 * goes on to home, one without picks a store first; a guest signs in first.
 */
@AndroidEntryPoint
internal class StoreSelectorFragment : Hilt_StoreSelectorFragment() {

    @Inject
    lateinit var authenticationViewModel: AuthStatusViewModel

    @Inject
    lateinit var oldNavigator: OldShoppingNavigator

    val storeSelectorViewModel: StoreSelectorViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and attached again when it is recreated.
        storeSelectorViewModel.status.observe(viewLifecycleOwner) { status ->
            when (status) {
                StoreSelectorStatus.StoreIdFound -> navigateToHome()
                StoreSelectorStatus.StoreIdNotFound -> openStoreSelector()
                else -> Unit
            }
        }
        authenticationViewModel.authStatus.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Every state other than Authenticated starts login, not only a signed-out one.
                AuthState.Authenticated -> storeSelectorViewModel.checkStoreIdStatus()
                else -> SsoLoginActivity.startForResult(this, REQUEST_APP_LOGIN)
            }
        }
        // This starts the chain; the store check runs only after auth reports Authenticated.
        authenticationViewModel.refreshAuthStatus()
    }

    fun openStoreSelector() {
        startActivityForResult(Intent(requireContext(), StoreSelectorActivity::class.java), REQUEST_SELECT_STORE)
    }

    fun navigateToHome() {
        oldNavigator.navigate(OldNavigator.NavigationParams(OldNavigationRoute.StoreSelectorToHome, this))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a result other than RESULT_OK such as a cancelled login or
        // pick, is ignored and leaves the user on this fragment.
        when {
            requestCode == REQUEST_APP_LOGIN && resultCode == Activity.RESULT_OK -> authenticationViewModel.refreshAuthStatus()
            requestCode == REQUEST_SELECT_STORE && resultCode == Activity.RESULT_OK -> navigateToHome()
        }
    }

    companion object {
        private const val REQUEST_APP_LOGIN = 60
        private const val REQUEST_SELECT_STORE = 61
    }
}
