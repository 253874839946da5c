/*
 * Builds CarrierBookSlotViewModel for the activity's custom factory by passing the activity's
 * intent-derived values and its carrier-card column count, which falls back to 3 when numPerRow
 * returns null, to the injected factory.
 */
package com.renmero.mobile.android.feature.carriers.ui

import com.renmero.mobile.android.core.util.epoxy.CarrierDeliveryCard
import javax.inject.Provider

internal class CarrierBookSlotActivityViewModelFactoryProvider(private val activity: CarrierBookSlotActivity) :
    Provider<CarrierBookSlotViewModel> {
    override fun get(): CarrierBookSlotViewModel {
        return activity.viewModelFactory.create(
            slotConfiguration = activity.slotConfiguration,
            shippingGroupData = activity.shippingGroup,
            gridCount = activity.carrierCardGridCalculator.numPerRow(CarrierDeliveryCard) ?: 3,
            isCheckoutFlow = activity.isCheckingOut,
            isEditingOrder = activity.isEditingOrder
        )
    }
}
