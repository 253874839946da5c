/*
 * Arguments for launching the update-failed-payment screen for a result from a fragment, for one
 * order; requestCode defaults to 120, and the route is fixed.
 */
package com.renmero.mobile.android.lib.payment.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.OrderReference

data class UpdateFailedPaymentForResultParams(
    val fragment: Fragment,
    val orderReference: OrderReference,
    val requestCode: Int = 120,
) : Navigator.Params {

    override val route: Navigator.Route = UpdateFailedPaymentRoute
}
