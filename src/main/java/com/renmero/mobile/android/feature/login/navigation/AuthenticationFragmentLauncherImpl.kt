/*
 * Sends the given fragment's nav controller to the global authentication destination. It passes in
 * a bundle the destination to pop back to on cancel.
 */
package com.renmero.mobile.android.feature.login.navigation

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.feature.login.R
import com.renmero.mobile.android.feature.login.ui.AuthenticationFragmentArgs
import com.renmero.mobile.android.lib.auth.navigation.AuthenticationFragmentLauncher

@StabilityInferred(parameters = 1)
internal class AuthenticationFragmentLauncherImpl : AuthenticationFragmentLauncher {

    override fun launch(onCancelPopTo: Int?, fragment: Fragment) {
        // A null onCancelPopTo falls back to R.id.homeFragment. This is the same default that
        // AuthenticationFragmentArgs.fromBundle uses when the key is absent.
        val args = onCancelPopTo?.let { AuthenticationFragmentArgs(it) } ?: AuthenticationFragmentArgs(R.id.homeFragment)
        val bundle = Bundle()
        bundle.putInt("onCancelPopTo", args.onCancelPopTo)
        fragment.findNavController().navigate(R.id.global_authentication_fragment, bundle)
    }
}
