/*
 * Sends a chosen billing address back to the screen that opened the form, choosing the destination
 * by the params' origin. NEW_TASK lets a non-activity context start the activity. CLEAR_TOP
 * removes whatever sits above an existing checkout summary in its task.
 */
package com.renmero.mobile.android.feature.address.billing.navigation

import android.content.Context
import android.content.Intent
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutSummaryActivity
import com.renmero.mobile.android.lib.address.navigation.BillingAddressOpenedBy
import com.renmero.mobile.android.lib.address.navigation.BillingAddressParams

/**
 * Takes a chosen billing address back to the screen that opened its form, which opens anew and loads it.
 */
internal class BillingAddressNavigator(
    private val context: Context
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // Any other params type throws IllegalArgumentException, so callers must always pass
        // BillingAddressParams.
        if (params !is BillingAddressParams) {
            throw IllegalArgumentException("This Navigator requires params to be BillingAddressParams")
        }
        when (params.origin) {
            // The checkout summary is the only origin this when handles.
            BillingAddressOpenedBy.CheckoutSummaryActivity -> context.startActivity(
                Intent(context, CheckoutSummaryActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }
}
