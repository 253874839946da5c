/*
 * Carries the host activity, a required DeliveryMethod, an optional ShippingGroupData, an editable
 * flag and a from-basket flag. It resolves to DeliveryAddressRoute, and unlike the data classes
 * here it has no generated equality.
 */
package com.renmero.mobile.android.lib.address.navigation

import android.app.Activity

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

public class DeliveryAddressParams(
    public val activity: Activity,
    public val deliveryMethod: DeliveryMethod,
    public val shippingGroupData: ShippingGroupData?,
    public val isAddressEditable: Boolean,
    public val isFromBasket: Boolean,
) : Navigator.Params {
    override val route: Navigator.Route get() = DeliveryAddressRoute
}
