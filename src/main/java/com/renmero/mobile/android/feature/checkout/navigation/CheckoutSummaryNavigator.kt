/*
 * Starts CheckoutSummaryActivity for a result from the activity carried in CheckoutSummaryParams.
 * The request code REQUEST (31) is the value that activity's result callback would match. The
 * launcher is only the receiver of a with block, and none of its members are called.
 */
package com.renmero.mobile.android.feature.checkout.navigation

import android.content.Intent
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutSummaryActivity
import com.renmero.mobile.android.lib.checkout.navigation.CheckoutSummaryParams

class CheckoutSummaryNavigator(private val launcher: CheckoutSummaryLauncher) : Navigator {

    companion object {
        const val REQUEST = 31
    }

    override fun navigate(params: Navigator.Params) {
        // Any other Params type fails with IllegalArgumentException before an intent is built.
        if (params !is CheckoutSummaryParams)
            throw IllegalArgumentException("This navigator requires CheckoutSummaryParams")
        with(launcher) {
            params.activity.startActivityForResult(
                Intent(
                    params.activity,
                    CheckoutSummaryActivity::class.java
                ).apply {
                    // The previousStep extra is added only when coming from slot booking;
                    // otherwise it is absent.
                    if (params.previousNavigationStep == CheckoutSummaryParams.PreviousNavigationStep.SLOT_BOOKING) {
                        putExtra("previousStep", "slotBooking")
                    }
                    // Put on every launch, whatever the previous step.
                    putExtra("extraBookedSlot", params.bookedSlot)
                }, REQUEST
            )
        }
    }
}
