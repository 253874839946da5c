/*
 * Navigates from the orders screen to order details within the current navigation graph. The
 * generated orders-to-details action builds the argument bundle from the order reference, external
 * flag, page-view id and source. Those arguments are then sent straight to the
 * orderDetailsFragment destination, and the action itself is never followed.
 */
package com.renmero.mobile.android.feature.order.navigator

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.OrdersDirections
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.feature.order.navigation.OrderDetailFragmentLauncher
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class OrderDetailsFragmentLauncherImpl : OrderDetailFragmentLauncher {

    override fun launchOrderDetail(
        fragment: Fragment,
        orderRef: OrderReference,
        source: PageViewEvent.Source?,
        sourcePageViewId: UUID?,
        isExternal: Boolean
    ) {
        // findNavController throws IllegalStateException when the fragment is not hosted inside a
        // navigation host.
        val navController = fragment.findNavController()
        val directions = OrdersDirections.actionOrdersToOrderDetails(
            orderRef,
            isExternal,
            sourcePageViewId,
            source
        )
        // The graphs' action leads to the older details, whose arguments are another version's:
        // these arguments are the newer details' (the graphs' orderDetailsFragment).
        navController.navigate(com.renmero.mobile.android.R.id.orderDetailsFragment, directions.arguments)
    }
}
