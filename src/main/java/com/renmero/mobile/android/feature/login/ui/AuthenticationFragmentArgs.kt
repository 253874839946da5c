/*
 * Holds the one navigation argument of the authentication screen, the destination to pop to on
 * cancel. It rebuilds that argument from a Bundle.
 */
package com.renmero.mobile.android.feature.login.ui

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.renmero.mobile.android.feature.login.R
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class AuthenticationFragmentArgs(
    val onCancelPopTo: Int,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthenticationFragmentArgs {
            bundle.classLoader = AuthenticationFragmentArgs::class.java.classLoader
            // A missing key gives R.id.homeFragment rather than the 0 that getInt would return.
            // This matches the launcher's fallback.
            return AuthenticationFragmentArgs(
                onCancelPopTo = if (bundle.containsKey("onCancelPopTo")) bundle.getInt("onCancelPopTo") else R.id.homeFragment,
            )
        }
    }
}
