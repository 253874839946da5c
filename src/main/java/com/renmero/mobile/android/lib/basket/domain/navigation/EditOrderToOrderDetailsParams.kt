/*
 * Carries the source fragment and the order reference for navigating from order editing to order
 * details.
 */
package com.renmero.mobile.android.lib.basket.domain.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.OrderReference

data class EditOrderToOrderDetailsParams(
    val fromFragment: Fragment,
    val orderRef: OrderReference,
) : Navigator.Params {
    /**
     * A getter, so no field is stored; it always returns the same route object.
     */
    override val route: Navigator.Route
        get() = EditOrderToOrderDetailsRoute
}
