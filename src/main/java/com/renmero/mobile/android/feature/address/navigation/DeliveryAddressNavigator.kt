/*
 * Starts DeliveryAddressActivity for a result from the activity carried in DeliveryAddressParams.
 * After the type check, the Intent gets a reorder flag, the delivery method name and the shipping
 * group data. It also gets the same checkout and order-edit params as the click-and-collect
 * navigator, and is launched with request code 90.
 */
package com.renmero.mobile.android.feature.address.navigation

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.ui.model.CheckoutWalkParam
import com.renmero.mobile.android.core.common.ui.model.OrderEditParam
import com.renmero.mobile.android.core.common.ui.model.putCheckoutWalkParam
import com.renmero.mobile.android.core.common.ui.model.putOrderEditParam
import com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress.DeliveryAddressActivity
import com.renmero.mobile.android.lib.address.navigation.DeliveryAddressParams

@StabilityInferred(parameters = 1)
class DeliveryAddressNavigator(
    val launcher: DeliveryAddressLauncher,
) : Navigator {
    override fun navigate(params: Navigator.Params) {
        // Fails with IllegalArgumentException for any other params type; afterwards params is
        // smart-cast so its delivery fields can be read.
        require(params is DeliveryAddressParams) { "This navigator requires DeliveryAddressParams" }
        val activity = params.activity
        val deliveryMethod = params.deliveryMethod

        val intent =
            Intent(activity, DeliveryAddressActivity::class.java)
                .apply {
                    // If a DeliveryAddressActivity is already in the task, it is moved to the
                    // front instead of a second copy being created.
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    // The delivery method travels as its name string under extraSelectedChannel,
                    // not as the object itself.
                    putExtra("extraSelectedChannel", deliveryMethod.name)
                    putExtra("extraShippingGroup", params.shippingGroupData)
                    putCheckoutWalkParam(CheckoutWalkParam(checkingOut = params.isAddressEditable))
                    putOrderEditParam(OrderEditParam(isEditingOrder = params.isFromBasket))
                }
        activity.startActivityForResult(intent, 90)
    }
}
