/*
 * Builds a CollectionChannelViewModel on demand. It pairs a SlotBookingViewModelDelegate supplied
 * by the caller with dependencies from the Hilt singleton and activity components, reached through
 * one SwitchingProvider. Because create takes the delegate, the caller must build the delegate
 * first and then hand it in.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.feature.address.delivery.domain.AddressMapperImpl
import com.renmero.mobile.android.feature.slot.ui.collection.CollectionChannelViewModel
import com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingViewModelDelegate

internal class CollectionChannelViewModelFactory(
    private val switchingProvider: ActivityCImpl.SwitchingProvider
) : CollectionChannelViewModel.Factory {

    /**
     * Arguments after delegate are positional except addressMapper and isFeatureEnabledUseCase,
     * which are named but sit in their own slots so the trailing positional config still compiles.
     * Reordering them breaks this call, and so does a change to the constructor. A new
     * AddressMapperImpl is built on every call.
     */
    override fun create(delegate: SlotBookingViewModelDelegate) =
        CollectionChannelViewModel(
            delegate,
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getDeliveryLocationsUseCase(switchingProvider.singletonCImpl),
            switchingProvider.singletonCImpl.appCoroutinesDispatchers.get(),
            switchingProvider.singletonCImpl.areaRepository.get(),
            switchingProvider.singletonCImpl.cncMapParams.get(),
            switchingProvider.singletonCImpl.resources.get(),
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getBasketDDID(switchingProvider.singletonCImpl),
            switchingProvider.activityCImpl.deliverySelectorPageViewReporter(),
            addressMapper = AddressMapperImpl(),
            isFeatureEnabledUseCase = switchingProvider.singletonCImpl.isFeatureEnabledUseCase(),
            switchingProvider.singletonCImpl.config.get()
        )
}
