package com.renmero.mobile.android.feature.basket.ui.split

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.basket.models.ActionBasketToAuthentication
import app.di.repository.AuthState

/**
 * Opens the sign-in (the graph's basket-to-authentication action) when the basket's user is signed out.
 */
internal class AuthenticationStateObserver(private val fragment: Fragment) : Observer<AuthState> {
    override fun onChanged(value: AuthState) {
        if (value == AuthState.Unauthenticated) {
            fragment.findNavController().navigate(ActionBasketToAuthentication())
        }
    }
}
