/*
 * Holds everything needed to open an order's details from a fragment, and ties it to
 * OrderToOrderDetailRoute so that a navigator can be chosen by route.
 */
package com.renmero.mobile.android.feature.order.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

data class OrderToOrderDetailNavigationParams(
    val orderRef: OrderReference,
    val isExternal: Boolean,
    val sourcePageViewId: UUID?,
    val source: PageViewEvent.Source?,
    val fragment: Fragment
) : Navigator.Params {

    /**
     * The getter runs on each read, yet always returns the same singleton object.
     */
    override val route: Navigator.Route
        get() = OrderToOrderDetailRoute
}
