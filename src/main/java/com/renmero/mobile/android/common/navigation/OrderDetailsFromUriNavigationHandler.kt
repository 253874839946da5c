/*
 * Opens order details for a URI whose path matches the order reference pattern and holds exactly
 * one reference. A path pattern from resources picks the route. A regex built from a second
 * resource string then pulls the reference out of the path, and the reference factory turns that
 * text into an order reference. The optional sourceEventId and source extras are parsed and copied
 * onto the default order fragment arguments, and the launch intent navigates with them. A missing
 * path, a route miss, or a reference count other than one returns false.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.UriMatcher
import android.net.Uri
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.ReferenceFactory
import com.renmero.mobile.android.core.util.text.RegexFactory
import com.renmero.mobile.android.feature.main.ui.LaunchNavigateIntent
import com.renmero.mobile.android.feature.order.ui.orders.OrdersFragmentArgsFactory
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

internal class OrderDetailsFromUriNavigationHandler(
    private val uriMatcherFactory: UriMatcherFactory,
    private val regexFactory: RegexFactory,
    private val orderReferenceFactory: ReferenceFactory<OrderReference>,
    private val ordersFragmentArgsFactory: OrdersFragmentArgsFactory,
    private val launchNavigateIntent: LaunchNavigateIntent,
) : FromUriNavigationHandler {

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        // The matcher is requested and its pattern read from resources on each call.
        val matcher = uriMatcherFactory(UriMatcher.NO_MATCH)
        matcher.addURI("*", activity.getString(R.string.navigation_segment_order_reference_scheme), ROUTE_ORDER)

        return when (matcher.match(uri)) {
            ROUTE_ORDER -> {
                val path = uri.path ?: return false
                val pattern = activity.getString(R.string.navigation_reference_scheme)
                // The regex runs over the decoded path only, so the authority and query never take
                // part.
                val result = regexFactory(pattern).find(path)
                // Only a path holding exactly one reference is accepted
                if (result == null || result.next() != null) return false
                // The whole matched text, not a capture group, is used as the reference.
                val reference = result.value
                // These extras come as text (ExternalUriService passes each value's toString) and
                // must be absent or parse as their types. Any other value throws.
                val sourceEventId = extraParameters["sourceEventId"]?.let(UUID::fromString)
                val source = extraParameters["source"]?.let(PageViewEvent.Source::valueOf)
                launchNavigateIntent(
                    activity,
                    R.id.orderDetailsFragment,
                    ordersFragmentArgsFactory().copy(
                        orderRef = orderReferenceFactory.fromString(reference) as OrderReference,
                        sourceEventId = sourceEventId,
                        source = source,
                    ).toBundle().apply {
                        // A link the app opens is one of the user's own orders, never an external one.
                        putBoolean("isExternal", false)
                    },
                )
                true
            }
            else -> false
        }
    }

    companion object {
        private const val ROUTE_ORDER = 1
    }
}
