/*
 * Carries what the checkout summary screen needs when navigated to: the launching activity, the
 * booked slot if there is one, and which step led there. Its route is always CheckoutSummaryRoute.
 */
package com.renmero.mobile.android.lib.checkout.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.util.BookedSlot

class CheckoutSummaryParams(
    origin: Activity,
    val bookedSlot: BookedSlot?,
    val previousNavigationStep: PreviousNavigationStep,
) : Navigator.Params {

    val activity: Activity = origin

    override val route: Navigator.Route = CheckoutSummaryRoute

    enum class PreviousNavigationStep {
        SLOT_BOOKING,
        BASKET,
    }
}
