/*
 * Navigator parameters for opening the checkout walk, carrying the launching activity, analytics
 * source, source event id and optional booked slot, and always targeting CheckoutWalkRoute.
 */
package com.renmero.mobile.android.lib.cow.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class CheckoutWalkParams(
    fromActivity: FragmentActivity,
    val source: PageViewEvent.Source?,
    val sourceEventId: UUID?,
    val bookedSlot: BookedSlot?
) : Navigator.Params {

    /**
     * Stored as a plain Activity, so consumers see only Activity members, not FragmentActivity
     * ones.
     */
    val activity: Activity = fromActivity

    /**
     * Basket entry point: fixes source to BASKET, uses the given uuid as the source event id, and
     * leaves bookedSlot null.
     */
    constructor(activity: FragmentActivity, uuid: UUID) : this(
        fromActivity = activity,
        source = PageViewEvent.Source.BASKET,
        sourceEventId = uuid,
        bookedSlot = null
    )

    override val route = CheckoutWalkRoute
}
