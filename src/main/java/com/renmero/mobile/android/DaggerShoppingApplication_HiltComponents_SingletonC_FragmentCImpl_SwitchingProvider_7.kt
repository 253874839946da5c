/*
 * Builds the display model for a home-delivery order card from already formatted text, an icon, a
 * pharmacy-badge flag, an accessibility description and an alert banner status.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.ui.model.Image
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsHomeDeliveryCardView

internal class DaggerShoppingApplication_HiltComponents_SingletonC_FragmentCImpl_SwitchingProvider_7 :
    OrderDetailsHomeDeliveryCardView.Model.Factory {
    /**
     * Every parameter maps by name to the Model property of the same name, with nothing converted
     * or defaulted. Because the constructor call uses named arguments, reordering this signature
     * would not change which value lands in which property.
     */
    override fun create(
        addressTitle: CharSequence,
        addressIcon: Image,
        deliveryDateTime: CharSequence,
        deliveryAdditionalInfo: String,
        showPharmacyBadge: Boolean,
        contentDescription: String,
        status: AlertBanner.Status
    ): OrderDetailsHomeDeliveryCardView.Model = OrderDetailsHomeDeliveryCardView.Model(
        addressTitle = addressTitle,
        addressIcon = addressIcon,
        deliveryDateTime = deliveryDateTime,
        deliveryAdditionalInfo = deliveryAdditionalInfo,
        showPharmacyBadge = showPharmacyBadge,
        contentDescription = contentDescription,
        status = status
    )
}
