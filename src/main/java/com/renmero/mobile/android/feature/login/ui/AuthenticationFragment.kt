/*
 * Runs the SSO login step inside navigation. On first creation it launches the SSO login activity
 * for a result. When that result comes back, it either refreshes the shared auth status and pops
 * itself, or pops back to a destination taken from its navigation arguments. The dependencies are
 * built in onAttach, which runs before onCreate and before the lazy view model is first read in
 * onActivityResult.
 */
package com.renmero.mobile.android.feature.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.viewmodel.NavControllerProvider
import app.di.AppComponent
import app.di.ViewModelFactory
import app.auth.ui.AuthStatusViewModel
import app.auth.ui.AuthViewModelProvider
import app.auth.ui.AuthenticationFragmentArgs
import app.auth.ui.LoginViewModelDependencies
import app.getFragmentComponent
import com.lokalise.sdk.R
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity

class AuthenticationFragment : Fragment() {
    /**
     * The view model is created on first access, so viewModelFactory must already be set by
     * onAttach. It is scoped to the host activity, so other screens on that activity share the
     * refreshed status.
     */
    private val viewModel: AuthStatusViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory(AuthViewModelProvider(viewModelFactory)))[AuthStatusViewModel::class.java]
    }

    lateinit var viewModelFactory: LoginViewModelDependencies

    lateinit var navControllerProvider: NavControllerProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws ClassCastException if the host's component is not a MainSubComponent.
        val component = getFragmentComponent() as AppComponent.MainSubComponent
        navControllerProvider = NavControllerProvider()
        viewModelFactory = LoginViewModelDependencies(component.appComponent.sessionStoreProvider)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launches the SSO login on first creation only; its result arrives in onActivityResult.
        if (savedInstanceState == null) {
            SsoLoginActivity.startForResult(this, REQUEST_SSO_LOGIN)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are passed to super only and otherwise ignored.
        if (requestCode == REQUEST_SSO_LOGIN) {
            val navController = navControllerProvider.provideNavController { findNavController() }
            if (resultCode == Activity.RESULT_OK) {
                viewModel.refreshAuthStatus()
                // This pops this fragment off the back stack, returning to whatever navigated
                // here.
                navController.popBackStack()
            } else {
                val onCancelPopTo = navArgs<AuthenticationFragmentArgs>().value.onCancelPopTo
                // If the argument is null, the stack pops to home. Passing false keeps the popTo
                // destination itself on the stack.
                val popTo = onCancelPopTo ?: R.id.home
                navController.popBackStack(popTo, false)
            }
        }
    }

    companion object {
        private const val REQUEST_SSO_LOGIN = 60
    }
}
