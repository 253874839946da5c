/*
 * Navigates from the edit-order flow to the order details screen for params.orderRef, using the
 * NavController of params.fromFragment.
 */
package com.renmero.mobile.android.feature.basket.navigation

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.feature.orderdetails.ui.OrderDetailsFragmentArgs
import com.renmero.mobile.android.lib.basket.domain.navigation.EditOrderToOrderDetailsParams

class EditOrderToOrderDetailsLauncherImpl
    : EditOrderToOrderDetailsLauncher {

    override fun launch(params: EditOrderToOrderDetailsParams) {
        // Only orderRef varies here; the remaining arguments are fixed.
        val args = OrderDetailsFragmentArgs(
            params.orderRef,
            false,
            null,
            null
        )

        // Pops the back stack up to and including homeFragment before the new destination is
        // added.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.homeFragment, true)
            .build()

        params.fromFragment.findNavController().navigate(
            R.id.action_orderDetailsFragment_pop,
            args.toBundle(),
            navOptions
        )
    }
}
