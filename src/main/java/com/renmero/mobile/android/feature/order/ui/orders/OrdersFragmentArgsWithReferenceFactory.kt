/*
 * Builds orders screen arguments for a single order. It asks the injected factory for a base
 * instance, then copies it with the given order reference, source event id and source. Null values
 * passed in replace the base values.
 */
package com.renmero.mobile.android.feature.order.ui.orders

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class OrdersFragmentArgsWithReferenceFactory(
    private val orderFragmentArgsFactory: () -> OrdersFragmentArgs
) : (OrderReference, UUID?, PageViewEvent.Source?) -> OrdersFragmentArgs {

    override fun invoke(orderReference: OrderReference, sourceEventId: UUID?, source: PageViewEvent.Source?) =
        orderFragmentArgsFactory().copy(
            orderRef = orderReference,
            sourceEventId = sourceEventId,
            source = source
        )
}
