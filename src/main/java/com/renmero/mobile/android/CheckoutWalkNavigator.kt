/*
 * Sends the slot-booking to checkout-walk route to CheckoutWalkActivity, taking the source, event
 * id and booked slot from the navigation parameters. Callers must check canNavigate first, because
 * navigate casts arguments to OldCheckoutWalkParams and fromActivity to Activity, and throws
 * ClassCastException for anything else.
 */
package com.renmero.mobile.android

import android.app.Activity
import com.renmero.mobile.android.core.common.navigation.ChildNavigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.feature.cow.ui.CheckoutWalkActivity
import com.renmero.mobile.android.lib.cow.navigation.OldCheckoutWalkParams

class CheckoutWalkNavigator : ChildNavigator {

    override fun canNavigate(route: OldNavigationRoute): Boolean = route is OldNavigationRoute.SlotBookingToCheckoutWalk

    override fun navigate(params: OldNavigator.NavigationParams) {
        with(params.arguments as OldCheckoutWalkParams) {
            CheckoutWalkActivity.start(
                params.fromActivity as Activity,
                source,
                sourceEventId,
                bookedSlot
            )
        }
    }
}
