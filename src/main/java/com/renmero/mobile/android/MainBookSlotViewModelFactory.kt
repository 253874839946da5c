/*
 * Builds a MainBookSlotViewModel for one shipping group by pairing that caller-supplied value with
 * services taken from the Dagger components reachable through a SwitchingProvider. The only entry
 * point is create, and all of its work happens when it is called. It pulls each dependency from
 * the singleton component, from the activity component, or from a static helper on either
 * component class, and it constructs several use cases inline. The factory caches nothing, so each
 * call returns a separate view model with its own newly built use cases.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl
import com.renmero.mobile.android.feature.address.delivery.domain.usecase.SetCustomerDeliveryPropositionUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetOrderItemsUseCaseImpl
import com.renmero.mobile.android.feature.deliverychannel.domain.usecase.GetDeliveryChannelUseCaseImpl
import com.renmero.mobile.android.feature.slot.ui.MainBookSlotViewModel
import com.renmero.mobile.android.lib.order.analytics.OrderItemsAnalyticsMapper
import com.renmero.mobile.android.lib.subscription.domain.ClearSubscriptionUseCase
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

/**
 * The switching provider is the factory's only state, and every dependency lookup goes through it,
 * reaching the singleton component both directly and through activityCImpl.
 */
internal class MainBookSlotViewModelFactory(
    val provider: ActivityCImpl.SwitchingProvider,
) : MainBookSlotViewModel.Factory {

    /**
     * Kotlin evaluates the named arguments below in the order they are written, so the provider
     * lookups run from top to bottom on every call.
     */
    override fun create(shippingGroupData: ShippingGroupData): MainBookSlotViewModel {
        // basketManager, appCoroutinesDispatchers and isFeatureEnabledUseCase are each fetched
        // twice, once for the view model and once for a use case built inside it, and
        // subscriptionsRepository is also fetched twice, once through activityCImpl and once
        // directly. shippingGroupData is passed through unchanged as shippingGroup.
        return MainBookSlotViewModel(
            clearSubscriptionUseCase = ClearSubscriptionUseCase(
                subscriptionsRepository = provider.activityCImpl.singletonCImpl.subscriptionsRepository.get(),
            ),
            getBookedSlotInfoTextUseCase = SingletonCImpl.bookedSlotInfoTextUseCase(provider.singletonCImpl),
            getDeliveryChannelUseCase = GetDeliveryChannelUseCaseImpl(
                deliveryChannelRepository = provider.singletonCImpl.deliveryChannelRepository.get(),
                subscriptionsRepository = provider.singletonCImpl.subscriptionsRepository.get(),
                appCoroutinesDispatchers = provider.singletonCImpl.appCoroutinesDispatchers.get(),
            ),
            getAdvertisingBannersUseCase = ActivityCImpl.advertisingBannersUseCase(provider.activityCImpl),
            uriParser = provider.singletonCImpl.uriParserProvider.get(),
            appCoroutinesDispatchers = provider.singletonCImpl.appCoroutinesDispatchers.get(),
            firebasePerformanceMeter = provider.singletonCImpl.firebasePerformanceMeter.get(),
            pageViewEventReporterHelper = provider.singletonCImpl.pageViewEventReporterHelper.get(),
            basketManager = provider.singletonCImpl.basketManager.get(),
            isFeatureEnabledUseCase = provider.singletonCImpl.isFeatureEnabledUseCase(),
            resources = provider.singletonCImpl.resources.get(),
            getOrderItemsUseCase = GetOrderItemsUseCaseImpl(
                basketManager = provider.singletonCImpl.basketManager.get(),
                productRepository = provider.singletonCImpl.productRepository(),
                isFeatureEnabledUseCase = provider.singletonCImpl.isFeatureEnabledUseCase(),
            ),
            orderItemsPresentationMapper = SingletonCImpl.orderItemsPresentationMapper(provider.singletonCImpl),
            setCustomerDeliveryPropositionUseCase = SetCustomerDeliveryPropositionUseCaseImpl(
                deliveryRepository = provider.singletonCImpl.deliveryRepository.get(),
            ),
            addressPageEventMapper = provider.singletonCImpl.addressPageEventMapper.get(),
            setRegionChangeFromUserUseCase = provider.activityCImpl.setRegionChangeFromUserUseCase(),
            shippingGroup = shippingGroupData,
            orderItemsAnalyticsMapper = OrderItemsAnalyticsMapper(0),
            bannerAnalyticsReporter = SingletonCImpl.bannerAnalyticsReporter(provider.singletonCImpl),
            analyticsManager = provider.singletonCImpl.analyticsManager.get(),
            horizontalBannerStateMapper = ActivityCImpl.horizontalBannerStateMapper(provider.activityCImpl),
        )
    }
}
