/*
 * Bundles the arguments for opening the failed-payments dialog: the host fragment, the failed
 * payment references and an optional page view id, always routed to FailedPaymentsDialogRoute.
 */
package com.renmero.mobile.android.lib.payment.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator
import java.util.UUID

data class FailedPaymentsDialogParams(
    val fragment: Fragment,
    val failedPaymentRefs: List<*>,
    val pageViewId: UUID?,
) : Navigator.Params {
    override val route: Navigator.Route = FailedPaymentsDialogRoute
}
