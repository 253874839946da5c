/*
 * Builds a SlotPickerViewModel for one delivery address, with an optional delivery method,
 * optional shipping group data and an index, all supplied by the caller. Unlike the channel view
 * models, it takes no delegate: it gets its own availability, booking and subscription use cases,
 * together with appSchedulers in place of coroutine dispatchers. Everything else, such as the
 * basket manager, formatters, reporters and analytics, comes from the Hilt components behind a
 * SwitchingProvider at create time.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.feature.slot.analytics.SlotsPageEventMapperImpl
import com.renmero.mobile.android.feature.slot.domain.BookSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetAvailabilitySlotsUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetSlotsDisplayVariantUseCaseImpl
import com.renmero.mobile.android.feature.slotpicking.domain.usecase.GetSubscriptionUseCase
import com.renmero.mobile.android.feature.slotpicking.ui.SlotPickerViewModel
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

/**
 * Keeps only the SwitchingProvider, so each dependency is looked up when a view model is
 * requested.
 */
internal class SlotPickerViewModelFactory(
    private val switchingProvider: ActivityCImpl.SwitchingProvider
) : SlotPickerViewModel.Factory {
    /**
     * method and data are nullable both here and in the constructor call, so a null value reaches
     * the view model unchanged. index is forwarded as given.
     */
    override fun create(address: DeliveryAddress, method: DeliveryMethod?, data: ShippingGroupData?, index: Int): SlotPickerViewModel {
        // Every argument is named, so reordering these lines does not change the wiring.
        // GetAvailabilitySlotsUseCaseImpl and BookSlotUseCaseImpl each wrap slotBookingRepository,
        // fetched separately through its provider. isFeatureEnabledUseCase() is called twice, once
        // for getSlotsDisplayVariantUseCase and once for the view model. SlotsPageEventMapperImpl
        // gets the same argument as in SlotBookingViewModelDelegateFactory.
        return SlotPickerViewModel(
            getSubscriptionUseCase = GetSubscriptionUseCase(switchingProvider.activityCImpl.singletonCImpl.subscriptionsRepository.get()),
            getAvailabilitySlotsUseCase = GetAvailabilitySlotsUseCaseImpl(switchingProvider.singletonCImpl.slotBookingRepository.get()),
            bookSlotUseCase = BookSlotUseCaseImpl(switchingProvider.singletonCImpl.slotBookingRepository.get()),
            config = switchingProvider.singletonCImpl.config.get(),
            schedulers = switchingProvider.singletonCImpl.appSchedulers.get(),
            address = address,
            method = method,
            data = data,
            index = index,
            regionChangeHandler = switchingProvider.singletonCImpl.regionChangeHandler.get(),
            dateAndTimePresentationFormatter = switchingProvider.singletonCImpl.dateAndTimePresentationFormatter.get(),
            resources = switchingProvider.singletonCImpl.resources.get(),
            slotReporter = switchingProvider.singletonCImpl.slotReporter.get(),
            getBookedSlotInfoTextUseCase = DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getBookedSlotInfoTextUseCase(switchingProvider.singletonCImpl),
            basketManager = switchingProvider.singletonCImpl.basketManager.get(),
            isFeatureEnabledUseCase = switchingProvider.singletonCImpl.isFeatureEnabledUseCase(),
            pageViewEventReporterHelper = switchingProvider.singletonCImpl.pageViewEventReporterHelper.get(),
            slotsPageEventMapper = SlotsPageEventMapperImpl(0),
            addressPageEventMapper = switchingProvider.singletonCImpl.addressPageEventMapper.get(),
            deliverySelectorPageViewReporter = switchingProvider.activityCImpl.deliverySelectorPageViewReporter(),
            alternatePronunciationStringFactory = switchingProvider.singletonCImpl.alternatePronunciationStringFactory.get(),
            getSlotsDisplayVariantUseCase = GetSlotsDisplayVariantUseCaseImpl(switchingProvider.singletonCImpl.isFeatureEnabledUseCase()),
            moneyPresentationFormatter = switchingProvider.singletonCImpl.moneyPresentationFormatter.get(),
            analyticsManager = switchingProvider.singletonCImpl.analyticsManager.get()
        )
    }
}
