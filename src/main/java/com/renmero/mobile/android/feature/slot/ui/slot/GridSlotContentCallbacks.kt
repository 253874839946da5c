/*
 * Declares the actions that the grid slot picker forwards to its host.
 */
package com.renmero.mobile.android.feature.slot.ui.slot

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot

internal interface GridSlotContentCallbacks {
    fun onStandardSlotSelected(slot: PricedSlot.Standard)
    /**
     * The index is the position the range section reports for the displayed slot.
     */
    fun onMultiDaySlotDisplayed(index: Int, reference: SlotReference)
    fun onOnDemandSlotDisplayed(index: Int, reference: SlotReference)
    fun onRequestUserLocation()
    fun onAddressClicked()
    fun onEditSlotsClicked()
    fun onTimezoneAlertDismissed()
    fun onAddressSelected(address: DeliveryAddress, draftBasketId: String?)
    fun onNoSlotsActionClicked()
    fun onSlotsFlipperChanged()
}
