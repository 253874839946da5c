/*
 * Creates the MapAddress that a click-and-collect card uses for its map, pairing a title with a
 * Google Maps LatLng.
 */
package com.renmero.mobile.android

import com.google.android.gms.maps.model.LatLng
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsClickAndCollectCardView

internal class DaggerShoppingApplication_HiltComponents_SingletonC_FragmentCImpl_SwitchingProvider_9 :
    OrderDetailsClickAndCollectCardView.Model.MapAddress.Factory {
    override fun create(title: String, latLng: LatLng): OrderDetailsClickAndCollectCardView.Model.MapAddress =
        OrderDetailsClickAndCollectCardView.Model.MapAddress(
        title = title,
        latLng = latLng
    )
}
