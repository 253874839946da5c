/*
 * Builds a DeliveryChannelViewModel around a SlotBookingViewModelDelegate supplied by the caller,
 * filling the remaining dependencies from the Hilt components behind a SwitchingProvider. The
 * delegate has to exist before create is called.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.feature.address.delivery.domain.AddressMapperImpl
import com.renmero.mobile.android.feature.slot.ui.delivery.DeliveryChannelViewModel
import com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingViewModelDelegate

internal class DeliveryChannelViewModelFactory(
    private val switchingProvider: ActivityCImpl.SwitchingProvider
) : DeliveryChannelViewModel.Factory {

    /**
     * Every argument except addressMapper is positional, so they must follow the constructor's
     * parameter order exactly. addressMapper gets a new AddressMapperImpl on each call.
     */
    override fun create(delegate: SlotBookingViewModelDelegate) =
        DeliveryChannelViewModel(
            delegate,
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getDeliveryLocationsUseCase(switchingProvider.singletonCImpl),
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getBasketDDID(switchingProvider.singletonCImpl),
            switchingProvider.singletonCImpl.config.get(),
            switchingProvider.activityCImpl.deliverySelectorPageViewReporter(),
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getDeliveryAddressesUseCase(switchingProvider.singletonCImpl),
            addressMapper = AddressMapperImpl()
        )
}
