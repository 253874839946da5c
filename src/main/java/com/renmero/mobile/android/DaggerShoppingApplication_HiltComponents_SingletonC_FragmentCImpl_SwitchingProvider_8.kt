/*
 * Builds the display model for a click-and-collect order card, including a nested MapAddress that
 * the MapAddress factory in the same package can supply.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsClickAndCollectCardView

internal class DaggerShoppingApplication_HiltComponents_SingletonC_FragmentCImpl_SwitchingProvider_8 :
    OrderDetailsClickAndCollectCardView.Model.Factory {
    /**
     * The values are copied by name into the Model without any change, so a null check or
     * formatting must happen before this call.
     */
    override fun create(
        addressTitle: CharSequence,
        mapAddress: OrderDetailsClickAndCollectCardView.Model.MapAddress,
        showPharmacyBadge: Boolean,
        address: CharSequence,
        postalCode: String,
        contentDescription: String
    ): OrderDetailsClickAndCollectCardView.Model = OrderDetailsClickAndCollectCardView.Model(
        addressTitle = addressTitle,
        mapAddress = mapAddress,
        showPharmacyBadge = showPharmacyBadge,
        address = address,
        postalCode = postalCode,
        contentDescription = contentDescription
    )
}
