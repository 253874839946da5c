/*
 * Starts ClickAndCollectAddressActivity for a result from the activity held in the params.
 * navigate checks the params type, then puts the shipping group data and two wrapped boolean
 * params into an explicit Intent. It launches that Intent with request code 90.
 */
package com.renmero.mobile.android.feature.address.navigation

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.ui.model.CheckoutWalkParam
import com.renmero.mobile.android.core.common.ui.model.OrderEditParam
import com.renmero.mobile.android.core.common.ui.model.putCheckoutWalkParam
import com.renmero.mobile.android.core.common.ui.model.putOrderEditParam
import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity
import com.renmero.mobile.android.lib.address.navigation.ClickAndCollectAddressParams

@StabilityInferred(parameters = 1)
class ClickAndCollectAddressNavigator(
    val launcher: ClickAndCollectAddressLauncher,
) : Navigator {
    override fun navigate(params: Navigator.Params) {
        // Any other Navigator.Params subtype fails here with IllegalArgumentException; passing the
        // check smart-casts params so the reads below compile.
        require(params is ClickAndCollectAddressParams) { "This navigator requires ClickAndCollectAddressParams" }
        val activity = params.activity
        val intent =
            Intent(activity, ClickAndCollectAddressActivity::class.java).apply {
                putExtra("extraShippingGroup", params.shippingGroupData)
                // isAddressEditable is sent as checkingOut, and isFromBasket as
                // isEditingOrder.
                putCheckoutWalkParam(CheckoutWalkParam(checkingOut = params.isAddressEditable))
                putOrderEditParam(OrderEditParam(isEditingOrder = params.isFromBasket))
            }
        // The outcome comes back to that activity's onActivityResult under request code 90, the
        // same code DeliveryAddressNavigator uses.
        activity.startActivityForResult(intent, 90)
    }
}
