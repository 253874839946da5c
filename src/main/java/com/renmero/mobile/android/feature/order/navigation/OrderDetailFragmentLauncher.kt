/*
 * Declares the contract for opening an order's details from a fragment, given the order reference,
 * an optional analytics source and page-view id, and an external flag.
 */
package com.renmero.mobile.android.feature.order.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

interface OrderDetailFragmentLauncher {

    fun launchOrderDetail(fragment: Fragment, orderRef: OrderReference, source: PageViewEvent.Source?, sourcePageViewId: UUID?, isExternal: Boolean)
}
