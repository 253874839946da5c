/*
 * Opens the slot picker screen for a result, packing the address, shipping group, delivery method,
 * page id, checkout walk and order edit params into the Intent's extras.
 */
package com.renmero.mobile.android.feature.slotpicking.navigation

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.ui.model.CheckoutWalkParam
import com.renmero.mobile.android.core.common.ui.model.OrderEditParam
import com.renmero.mobile.android.core.common.ui.model.putCheckoutWalkParam
import com.renmero.mobile.android.core.common.ui.model.putOrderEditParam
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.feature.slotpicking.ui.SlotPickerActivity
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

/**
 * The calling activity gets this request code back in onActivityResult, which is how it tells the
 * slot picker's result apart.
 */
private const val SLOT_PICKER_REQUEST_CODE = 93

class SlotPickerLauncher {

    fun launchSlotPicker(
        activity: Activity,
        selectedAddress: DeliveryAddress,
        deliveryMethod: DeliveryMethod,
        checkoutWalkParam: CheckoutWalkParam,
        orderEditParam: OrderEditParam,
        shippingGroupData: ShippingGroupData?,
        pageId: PageId
    ) {
        val intent = Intent(activity, SlotPickerActivity::class.java)
        intent.putExtra("extraAddress", selectedAddress)
        intent.putExtra("extraShippingGroup", shippingGroupData)
        // The cast picks the Parcelable overload of putExtra, and it throws ClassCastException if
        // the value is not Parcelable.
        intent.putExtra("extraDeliveryMethod", deliveryMethod as Parcelable)
        // Only the page id's value is passed, under a plain string key that the receiving screen
        // must read by the same name.
        intent.putExtra("EXTRA_KEY_PAGE_ID_ID", pageId.id)
        intent.putCheckoutWalkParam(checkoutWalkParam)
        intent.putOrderEditParam(orderEditParam)
        activity.startActivityForResult(intent, SLOT_PICKER_REQUEST_CODE)
    }
}
