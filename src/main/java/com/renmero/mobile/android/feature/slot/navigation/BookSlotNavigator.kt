/*
 * Opens a slot booking screen for a navigation request. navigate accepts only BookSlotParams and
 * chooses the standard or the carrier booking activity from the slot display mode and the UI
 * variant. It fills the intent with checkout, order-edit and shipping-group extras, then starts it
 * from the activity in the params.
 */
package com.renmero.mobile.android.feature.slot.navigation

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.ui.model.CheckoutWalkParam
import com.renmero.mobile.android.core.common.ui.model.OrderEditParam
import com.renmero.mobile.android.core.common.ui.model.putCheckoutWalkParam
import com.renmero.mobile.android.core.common.ui.model.putOrderEditParam
import com.renmero.mobile.android.feature.carriers.ui.CarrierBookSlotActivity
import com.renmero.mobile.android.feature.slot.ui.BookSlotActivity
import com.renmero.mobile.android.lib.slot.navigation.BookSlotParams
import com.renmero.mobile.core.basket.domain.model.SlotDisplayModeEnum
import com.renmero.mobile.core.basket.domain.model.SlotsUiDisplayVariant

@StabilityInferred(parameters = 1)
class BookSlotNavigator(private val launcher: BookSlotLauncher) : Navigator {

    override fun navigate(params: Navigator.Params) {
        // require throws IllegalArgumentException for any other params type, and it smart-casts
        // params so the fields below can be read.
        require(params is BookSlotParams) { "This navigator requires BookSlotParam" }

        val activity = params.activity
        val slotConfiguration = params.slotConfiguration
        // Carrier slots and non-control variants use the carrier booking screen
        val intent = if (
            slotConfiguration?.slotDisplayMode != SlotDisplayModeEnum.CARRIER &&
            params.slotsUiDisplayVariant == SlotsUiDisplayVariant.CONTROL_GROUP
        ) {
            // Reached only when the mode is not CARRIER, which includes a null slotConfiguration,
            // and the variant is CONTROL_GROUP; for example, a null configuration with
            // CONTROL_GROUP opens BookSlotActivity.
            Intent(activity, BookSlotActivity::class.java).apply {
                putCheckoutWalkParam(CheckoutWalkParam(params.isCheckingOut))
                putOrderEditParam(OrderEditParam(params.isEditingOrder))
                // The extra keys are literal strings, so the receiving activity must read the same
                // names.
                putExtra("extraShippingGroup", params.shippingGroupData)
            }
        } else {
            Intent(activity, CarrierBookSlotActivity::class.java).apply {
                putCheckoutWalkParam(CheckoutWalkParam(params.isCheckingOut))
                putOrderEditParam(OrderEditParam(params.isEditingOrder))
                putExtra("extraShippingGroup", params.shippingGroupData)
                // Only the carrier screen gets the slot configuration, and it may be null here.
                putExtra("extraSlotConfiguration", slotConfiguration)
            }
        }
        activity.startActivity(intent)
    }
}
