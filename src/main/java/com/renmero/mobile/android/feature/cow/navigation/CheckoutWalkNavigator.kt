/*
 * Routes a navigation request to the checkout walk screen. navigate accepts only
 * CheckoutWalkParams and hands its activity, source, source event id and booked slot to
 * CheckoutWalkActivity.start. Any other Params type throws IllegalArgumentException.
 */
package com.renmero.mobile.android.feature.cow.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.cow.ui.CheckoutWalkActivity
import com.renmero.mobile.android.lib.cow.navigation.CheckoutWalkParams

internal class CheckoutWalkNavigator(val launcher: CheckoutWalkLauncher) : Navigator {

    override fun navigate(params: Navigator.Params) =
        when (params) {
            is CheckoutWalkParams ->
                with(params) {
                    CheckoutWalkActivity.start(
                        activity,
                        source,
                        sourceEventId,
                        bookedSlot,
                    )
                }
            else -> throw IllegalArgumentException("This navigator requires CheckoutWalkParams")
        }
}
