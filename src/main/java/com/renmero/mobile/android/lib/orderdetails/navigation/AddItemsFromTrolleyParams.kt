/*
 * Carries a fragment manager, a time window and an edited order reference as navigation params
 * whose route is always AddItemsFromTrolleyDialogRoute.
 */
package com.renmero.mobile.android.lib.orderdetails.navigation

import androidx.fragment.app.FragmentManager
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.time.TimeWindow

class AddItemsFromTrolleyParams(
    val fragmentManager: FragmentManager,
    val timeWindow: TimeWindow,
    val editedOrderId: OrderReference
) : Navigator.Params {

    /**
     * Every instance gets the same fixed tag string, and because equals is not overridden, two
     * instances compare by identity.
     */
    val tag: String = FRAGMENT_TAG_ADD_ITEMS_FROM_TROLLEY_DIALOG
    override val route: Navigator.Route
        get() = AddItemsFromTrolleyDialogRoute

    companion object {
        private const val FRAGMENT_TAG_ADD_ITEMS_FROM_TROLLEY_DIALOG =
            "FRAGMENT_TAG_ADD_ITEMS_FROM_TROLLEY_DIALOG"
    }
}
