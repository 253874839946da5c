/*
 * Carries only the calling fragment as navigation params routed to OrderDetailsToOrdersRoute.
 */
package com.renmero.mobile.android.lib.orderdetails.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator

class OrdersDetailsToOrdersParams(val fragment: Fragment) : Navigator.Params {

    override val route: Navigator.Route
        get() = OrderDetailsToOrdersRoute

    /**
     * Equality rests on the fragment alone, so params built from the same fragment are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrdersDetailsToOrdersParams) return false

        if (fragment != other.fragment) return false

        return true
    }

    /**
     * The hash delegates to the fragment, which matches equals.
     */
    override fun hashCode(): Int {
        return fragment.hashCode()
    }

    override fun toString(): String {
        return "OrdersDetailsToOrdersParams(fragment=$fragment)"
    }
}
