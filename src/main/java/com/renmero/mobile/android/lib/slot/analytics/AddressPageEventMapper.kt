/*
 * Contract for turning a UUID and an order reference into the address page's analytics PageEvent.
 * It is internal, so only this module can implement it.
 */
package com.renmero.mobile.android.lib.slot.analytics

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.service.analytics.events.PageEvent
import java.util.UUID

internal interface AddressPageEventMapper {

    fun createAddressPageEvent(uuid: UUID, reference: OrderReference): PageEvent
}
