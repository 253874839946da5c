/*
 * Builds the SlotBookingViewModelDelegate that the collection and delivery channel view model
 * factories take as input, so it must be created before them. Each create call assembles a fresh
 * set of slot use cases and three presentation mappers (on-demand, standard and multi-day). These
 * sit on repositories, formatters and config from the Hilt components behind a SwitchingProvider.
 * The caller's page id, shipping group data and editability flag lead the argument list.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.feature.slot.analytics.SlotsPageEventMapperImpl
import com.renmero.mobile.android.feature.slot.domain.BookSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.CancelSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetAvailabilitySlotsUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetSlotsDisplayVariantUseCaseImpl
import com.renmero.mobile.android.feature.slot.ui.mapper.MultiDaySlotsPresentationMapper
import com.renmero.mobile.android.feature.slot.ui.mapper.OnDemandSlotsPresentationMapper
import com.renmero.mobile.android.feature.slot.ui.mapper.StandardSlotsPresentationMapper
import com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingViewModelDelegate
import com.renmero.mobile.android.feature.slotpicking.ui.mapper.SlotsToSectionsMapperImpl
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

/**
 * Stores only the SwitchingProvider, so nothing is resolved until create runs.
 */
internal class SlotBookingViewModelDelegateFactory(
    private val switchingProvider: ActivityCImpl.SwitchingProvider
) : SlotBookingViewModelDelegate.Factory {

    /**
     * Up to GetSlotsDisplayVariantUseCaseImpl the arguments are positional and must match the
     * constructor order; only isFeatureEnabledUseCase and config at the end are named. The
     * availability, booking and cancel use cases each wrap slotBookingRepository, fetched
     * separately through its provider. The standard mapper takes the first and then the second
     * section boundary from config, so swapping them changes how SlotsToSectionsMapperImpl
     * sections slots. isFeatureEnabledUseCase() is called once for the display variant use case
     * and again for the delegate itself.
     */
    override fun create(pageId: PageId, shippingGroupData: ShippingGroupData, isSlotEditable: Boolean) =
        SlotBookingViewModelDelegate(
            pageId,
            shippingGroupData,
            isSlotEditable,
            switchingProvider.singletonCImpl.appCoroutinesDispatchers.get(),
            GetAvailabilitySlotsUseCaseImpl(switchingProvider.singletonCImpl.slotBookingRepository.get()),
            BookSlotUseCaseImpl(switchingProvider.singletonCImpl.slotBookingRepository.get()),
            switchingProvider.singletonCImpl.regionChangeHandler.get(),
            switchingProvider.singletonCImpl.pageViewEventReporterHelper.get(),
            switchingProvider.activityCImpl.setRegionChangeFromUserUseCase(),
            switchingProvider.singletonCImpl.slotReporter.get(),
            switchingProvider.singletonCImpl.resources.get(),
            switchingProvider.singletonCImpl.confirmSlotUseCase.get(),
            CancelSlotUseCaseImpl(switchingProvider.singletonCImpl.slotBookingRepository.get()),
            SlotsPageEventMapperImpl(0),
            switchingProvider.activityCImpl.deliverySelectorPageViewReporter(),
            OnDemandSlotsPresentationMapper(
                resources = switchingProvider.activityCImpl.singletonCImpl.resources.get(),
                moneyPresentationFormatter = switchingProvider.activityCImpl.singletonCImpl.moneyPresentationFormatter.get(),
                dateAndTimePresentationFormatter = switchingProvider.activityCImpl.singletonCImpl.dateAndTimePresentationFormatter.get()
            ),
            StandardSlotsPresentationMapper(
                dayCount = switchingProvider.activityCImpl.singletonCImpl.dayCount(),
                slotsToSectionsMapper = SlotsToSectionsMapperImpl(
                    switchingProvider.activityCImpl.singletonCImpl.config.get().firstSlotSectionBoundary(),
                    switchingProvider.activityCImpl.singletonCImpl.config.get().secondSlotSectionBoundary()
                ),
                sectionsToTimeRowsMapper = DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.sectionsToTimeRowsMapper(switchingProvider.activityCImpl.singletonCImpl),
                timeProvider = switchingProvider.activityCImpl.singletonCImpl.timeProvider.get()
            ),
            MultiDaySlotsPresentationMapper(
                resources = switchingProvider.activityCImpl.singletonCImpl.resources.get(),
                moneyPresentationFormatter = switchingProvider.activityCImpl.singletonCImpl.moneyPresentationFormatter.get(),
                dateAndTimePresentationFormatter = switchingProvider.activityCImpl.singletonCImpl.dateAndTimePresentationFormatter.get()
            ),
            GetSlotsDisplayVariantUseCaseImpl(
                isFeatureEnabledUseCase = switchingProvider.singletonCImpl.isFeatureEnabledUseCase()
            ),
            isFeatureEnabledUseCase = switchingProvider.singletonCImpl.isFeatureEnabledUseCase(),
            config = switchingProvider.singletonCImpl.config.get()

        )
}
