/*
 * Creates a CheckoutWalkViewModel for a booked slot, pairing the caller's slot with dependencies
 * from the singleton and activity components. The walk data path is built here end to end. A rest
 * client and a DTO mapper feed CheckoutWalkNetworkDataSource, which together with a coroutine
 * dispatcher backs CheckoutWalkRepository. GetCheckoutWalkUseCase then wraps that repository with
 * a feature check and CheckoutWalkUIMapper. The summary path instead goes through the singleton's
 * checkout repository via GetCheckoutSummaryUseCaseImpl. Each create call produces a new view
 * model and new instances of every object built inline.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.feature.carriers.domain.usecase.GetSlotDisplayVariantUseCaseImpl
import com.renmero.mobile.android.feature.cow.data.CheckoutWalkRepository
import com.renmero.mobile.android.feature.cow.data.datasource.network.CheckoutWalkNetworkDataSource
import com.renmero.mobile.android.feature.cow.data.mapper.CheckoutWalkDtoMapper
import com.renmero.mobile.android.feature.cow.domain.usecase.GetCheckoutSummaryUseCaseImpl
import com.renmero.mobile.android.feature.cow.domain.usecase.GetCheckoutWalkUseCase
import com.renmero.mobile.android.feature.cow.ui.CheckoutWalkViewModel
import com.renmero.mobile.android.feature.cow.ui.mapper.CheckoutWalkUIMapper
import com.renmero.mobile.android.feature.slot.domain.GetSlotBookingFlowUseCaseImpl

/**
 * Holds only the SwitchingProvider. It exposes the activity-level graph, such as the checkout walk
 * rest client and navigator, and the singleton-level graph, such as the basket manager, schedulers
 * and mappers.
 */
internal class CheckoutWalkViewModelFactory(private val switchingProvider: SwitchingProvider) :
    CheckoutWalkViewModel.Factory {

    /**
     * Parameters are passed positionally, so their order must track the CheckoutWalkViewModel
     * constructor. The navigator comes from a static helper on ActivityCImpl, while the order,
     * slot and analytics mappers and the summary widget use case come from static helpers on
     * SingletonCImpl. GetSlotBookingFlowUseCaseImpl and GetSlotDisplayVariantUseCaseImpl are
     * rebuilt here, each with its own feature-check instance. NotificationController is
     * constructed with no arguments, so every view model gets its own instance.
     */
    override fun create(slot: BookedSlot): CheckoutWalkViewModel =
        CheckoutWalkViewModel(
            slot,
            switchingProvider.singletonCImpl.analyticsManagerProvider.get(),
            GetCheckoutWalkUseCase(
                CheckoutWalkRepository(
                    CheckoutWalkNetworkDataSource(
                        switchingProvider.activityCImpl.checkoutWalkRestClientProvider.get(),
                        CheckoutWalkDtoMapper(
                            switchingProvider.activityCImpl.singletonCImpl.productItemMapperProvider.get()
                        )
                    ),
                    switchingProvider.activityCImpl.singletonCImpl.appCoroutinesDispatchersProvider.get()
                ),
                switchingProvider.activityCImpl.singletonCImpl.isFeatureEnabledUseCaseImpl(),
                CheckoutWalkUIMapper()
            ),
            GetCheckoutSummaryUseCaseImpl(
                switchingProvider.singletonCImpl.checkoutRepository(),
                switchingProvider.singletonCImpl.appCoroutinesDispatchersProvider.get()
            ),
            switchingProvider.singletonCImpl.basketManagerProvider.get(),
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getSummaryWidgetContentFromBasketUseCaseImpl(switchingProvider.singletonCImpl),
            switchingProvider.singletonCImpl.appSchedulersProvider.get(),
            switchingProvider.singletonCImpl.bookedSlotPresentationMapperProvider.get(),
            switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl(),
            switchingProvider.singletonCImpl.resourcesProvider.get(),
            switchingProvider.singletonCImpl.dynamicProductUpdateObserverProvider.get(),
            switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get(),
            GetSlotBookingFlowUseCaseImpl(
                switchingProvider.singletonCImpl.slotBookingRepositoryProvider.get(),
                switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl()
            ),
            switchingProvider.singletonCImpl.behaviorSubjectProvider.get(),
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.checkoutWalkOrderMapper(switchingProvider.singletonCImpl),
            GetSlotDisplayVariantUseCaseImpl(
                switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl()
            ),
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.checkoutWalkSlotMapper(switchingProvider.singletonCImpl),
            DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.checkoutWalkNavigator(switchingProvider.activityCImpl),
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.checkoutWalkAnalyticsMapper(switchingProvider.singletonCImpl),
            NotificationController()
        )
}
