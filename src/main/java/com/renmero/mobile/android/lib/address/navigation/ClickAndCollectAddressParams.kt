/*
 * Carries the host activity, an optional ShippingGroupData and two flags, one for whether the
 * address is editable and one for whether the flow came from the basket. It resolves to
 * ClickAndCollectAddressRoute.
 */
package com.renmero.mobile.android.lib.address.navigation

import android.app.Activity

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

public class ClickAndCollectAddressParams(
    public val activity: Activity,
    public val shippingGroupData: ShippingGroupData?,
    public val isAddressEditable: Boolean,
    public val isFromBasket: Boolean,
) : Navigator.Params {
    override val route: Navigator.Route get() = ClickAndCollectAddressRoute
}
