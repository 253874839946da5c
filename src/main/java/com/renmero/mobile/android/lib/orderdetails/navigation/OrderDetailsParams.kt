/*
 * Carries the source activity, an order reference, and an optional page-view id and source as
 * navigation params routed to OrderDetailsRoute, with hand-written value equality, hashing and
 * text form over those fields plus a fixed external flag.
 */
package com.renmero.mobile.android.lib.orderdetails.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class OrderDetailsParams(
    fromActivity: FragmentActivity,
    val orderRef: OrderReference,
    val sourcePageViewId: UUID?,
    val source: PageViewEvent.Source?
) : Navigator.Params {

    /**
     * The constructor takes a FragmentActivity, but the property is typed as plain Activity, so
     * callers see only the wider type.
     */
    val fromActivity: Activity = fromActivity
    /**
     * Always false for this class, so it never makes two instances unequal.
     */
    val isExternal = false

    override val route: Navigator.Route
        get() = OrderDetailsRoute

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetailsParams) return false

        if (fromActivity != other.fromActivity) return false
        if (orderRef != other.orderRef) return false
        if (isExternal != other.isExternal) return false
        if (sourcePageViewId != other.sourcePageViewId) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fromActivity.hashCode()
        result = 31 * result + orderRef.hashCode()
        result = 31 * result + isExternal.hashCode()
        // A null id or source adds 0 to the hash, which matches equals, where two nulls compare
        // equal.
        result = 31 * result + (sourcePageViewId?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderDetailsParams(fromActivity=$fromActivity, orderRef=$orderRef, " +
            "isExternal=$isExternal, sourcePageViewId=$sourcePageViewId, source=$source)"
    }
}
