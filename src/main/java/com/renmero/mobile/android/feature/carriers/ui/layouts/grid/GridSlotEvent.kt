/*
 * Navigation events from the slot grid: open a deep link, or open the slot calendar for an address
 * with an optional shipping group.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.grid

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.util.DeepLinkArgs

internal sealed class GridSlotEvent {

    data class LaunchDeepLink(val deepLinkArgs: DeepLinkArgs) : GridSlotEvent()

    data class ShowSlotCalendar(
        val address: DeliveryAddress,
        val shippingGroup: String?,
    ) : GridSlotEvent()
}
