/*
 * Wraps slot selection as a function of one SlotItemUI and passes the chosen item straight to the
 * view model's selectSlot.
 */
package com.renmero.mobile.android.feature.carriers.ui

import com.renmero.mobile.android.feature.slot.ui.components.newdesign.domain.model.SlotItemUI

internal class RedesignSlotSelectTwo(
    private val viewModel: RedesignSlotViewModel,
) : ((SlotItemUI) -> Unit) {

    override fun invoke(p1: SlotItemUI) {
        return viewModel.selectSlot(p1)
    }
}
