/*
 * Assembles a CarrierBookSlotViewModel from five runtime arguments plus a dependency graph built
 * inline. Two delegates are constructed first as constructor arguments. A
 * SlotSelectionViewModelDelegate is wired to the cancel, book and confirm slot use cases, and an
 * AddressSelectViewModelDelegate is wired to delivery location, basket, area and config sources.
 * Presentation mappers and the delivery pass, availability, order item and analytics helpers
 * follow, many of them built as fresh objects around repositories read from singletonCImpl
 * providers. The factory keeps no state beyond switchingProvider, so every create call yields a
 * view model with its own newly built delegates and mappers.
 */
package com.renmero.mobile.android

import android.content.res.Resources
import com.renmero.mobile.android.core.common.RegionChangeHandler
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.address.delivery.data.DeliveryRepository
import com.renmero.mobile.android.feature.address.delivery.domain.AddressMapperImpl
import com.renmero.mobile.android.feature.address.delivery.domain.usecase.SetCustomerDeliveryPropositionUseCaseImpl
import com.renmero.mobile.android.feature.addresslist.AddressSelectViewModelDelegate
import com.renmero.mobile.android.feature.basket.domain.usecase.GetOrderItemsUseCaseImpl
import com.renmero.mobile.android.feature.carriers.domain.usecase.GetPriceRangeForCouriersUseCase
import com.renmero.mobile.android.feature.carriers.domain.usecase.GetSlotDisplayVariantUseCaseImpl
import com.renmero.mobile.android.feature.carriers.domain.usecase.GetSlotGroupingTypeUseCase
import com.renmero.mobile.android.feature.carriers.ui.CarrierBookSlotViewModel
import com.renmero.mobile.android.feature.carriers.ui.mapper.CarrierLayoutPresentationMapper
import com.renmero.mobile.android.feature.carriers.ui.mapper.CarrierSelectorPresentationMapper
import com.renmero.mobile.android.feature.carriers.ui.mapper.MethodLayoutPresentationMapper
import com.renmero.mobile.android.feature.carriers.ui.mapper.MethodSelectorPresentationMapper
import com.renmero.mobile.android.feature.slot.domain.BookSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.CancelSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetAvailabilitySlotsUseCaseImpl
import com.renmero.mobile.android.feature.slot.ui.SlotSelectionViewModelDelegate
import com.renmero.mobile.android.feature.slot.ui.mapper.BookSlotErrorsMapper
import com.renmero.mobile.android.feature.subscriptions.domain.usecase.GetDeliveryPassUseCaseImpl
import com.renmero.mobile.android.lib.address.data.AreaRepository
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.order.analytics.OrderItemsAnalyticsMapper
import com.renmero.mobile.android.lib.slot.analytics.AddressPageEventMapper
import com.renmero.mobile.android.lib.slot.data.SlotBookingRepository
import com.renmero.mobile.android.lib.slot.domain.ConfirmSlotUseCase
import com.renmero.mobile.android.lib.slot.reporter.SlotReporter
import com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import com.renmero.mobile.core.basket.domain.model.SlotConfiguration

/**
 * Reaches dependencies by two routes, switchingProvider.activityCImpl.singletonCImpl and
 * switchingProvider.singletonCImpl, and both appear in the same create call. The pieces
 * setRegionChangeFromUserUseCase and deliverySelectorPageViewReporter are taken only from
 * activityCImpl.
 */
internal class CarrierBookSlotViewModelFactory(
  public val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider,
) : CarrierBookSlotViewModel.Factory {
  /**
   * The argument order differs from the constructor's: data is passed before slotConfiguration, so
   * a change to either signature must keep that mapping. Some dependencies are requested more than
   * once per call. slotBookingRepositoryProvider is read three times, and
   * setRegionChangeFromUserUseCase and deliverySelectorPageViewReporter twice each.
   * AddressMapperImpl is constructed twice, once for the address delegate and once for the view
   * model. areaRepositoryProvider is cast to SingletonCImpl.SwitchingProvider before get, so it
   * must be that concrete type or the call throws ClassCastException.
   */
  override fun create(
    slotConfiguration: SlotConfiguration,
    data: ShippingGroupData,
    defaultDeliveryMethodOrdinal: Int,
    isRestrictionAreaNotificationDisplayed: Boolean,
    isPremiumDelivery: Boolean,
  ): CarrierBookSlotViewModel = CarrierBookSlotViewModel(
      data,
      slotConfiguration,
      defaultDeliveryMethodOrdinal,
      isRestrictionAreaNotificationDisplayed,
      isPremiumDelivery,
      SlotSelectionViewModelDelegate(
          CancelSlotUseCaseImpl((switchingProvider.activityCImpl.singletonCImpl.slotBookingRepositoryProvider.get() as
          SlotBookingRepository)),
          BookSlotUseCaseImpl((switchingProvider.activityCImpl.singletonCImpl.slotBookingRepositoryProvider.get() as
          SlotBookingRepository)),
          (switchingProvider.activityCImpl.singletonCImpl.confirmSlotUseCaseProvider.get() as ConfirmSlotUseCase),
          switchingProvider.activityCImpl.setRegionChangeFromUserUseCase(),
          (switchingProvider.activityCImpl.singletonCImpl.regionChangeHandlerProvider.get() as RegionChangeHandler),
          switchingProvider.activityCImpl.singletonCImpl.pageViewEventReporterHelperProvider.get() as PageViewEventReporterHelper,
          (switchingProvider.activityCImpl.singletonCImpl.slotReporterProvider.get() as SlotReporter),
          BookSlotErrorsMapper(switchingProvider.activityCImpl.singletonCImpl.resourcesProvider.get() as
          Resources)),
      AddressSelectViewModelDelegate(
          DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getDeliveryLocationsUseCaseImpl(switchingProvider.activityCImpl.singletonCImpl),
          DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getBasketDDIDUseCaseImpl(switchingProvider.activityCImpl.singletonCImpl),
          AddressMapperImpl(),
          (switchingProvider.activityCImpl.singletonCImpl.areaRepositoryProvider as
          DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider).`get`() as AreaRepository,
          switchingProvider.activityCImpl.deliverySelectorPageViewReporter(),
          (switchingProvider.activityCImpl.singletonCImpl.configProvider.get() as Config),
          (switchingProvider.activityCImpl.singletonCImpl.appCoroutinesDispatchersProvider.get() as AppCoroutinesDispatchers)),
      CarrierSelectorPresentationMapper(
          switchingProvider.activityCImpl.singletonCImpl.resourcesProvider.get() as Resources,
          (switchingProvider.activityCImpl.singletonCImpl.moneyPresentationFormatterProvider.get() as MoneyPresentationFormatter)),
      MethodSelectorPresentationMapper(),
      CarrierLayoutPresentationMapper(),
      MethodLayoutPresentationMapper(),
      switchingProvider.activityCImpl.deliverySelectorPageViewReporter(),
      GetDeliveryPassUseCaseImpl((switchingProvider.singletonCImpl.subscriptionsRepositoryProvider.get() as
          SubscriptionsRepository)),
      GetAvailabilitySlotsUseCaseImpl((switchingProvider.singletonCImpl.slotBookingRepositoryProvider.get() as
          SlotBookingRepository)),
      switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl(),
      GetPriceRangeForCouriersUseCase(),
      GetOrderItemsUseCaseImpl((switchingProvider.singletonCImpl.basketManagerProvider.get() as
          BasketManager),
          switchingProvider.singletonCImpl.productRepository(),
          switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl()),
      SetCustomerDeliveryPropositionUseCaseImpl((switchingProvider.singletonCImpl.deliveryRepositoryProvider.get() as
          DeliveryRepository)),
      switchingProvider.activityCImpl.setRegionChangeFromUserUseCase(),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.orderItemsPresentationMapperImpl(switchingProvider.singletonCImpl),
      switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get() as PageViewEventReporterHelper,
      OrderItemsAnalyticsMapper(0),
      AddressMapperImpl(),
      (switchingProvider.singletonCImpl.addressPageEventMapperProvider.get() as AddressPageEventMapper),
      (switchingProvider.singletonCImpl.basketManagerProvider.get() as BasketManager),
      (switchingProvider.singletonCImpl.appCoroutinesDispatchersProvider.get() as AppCoroutinesDispatchers),
      (switchingProvider.singletonCImpl.resourcesProvider.get() as Resources),
      (switchingProvider.singletonCImpl.analyticsManagerProvider.get() as AnalyticsManager),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getBookedSlotInfoTextUseCaseImpl(switchingProvider.singletonCImpl),
      GetSlotDisplayVariantUseCaseImpl(switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl()),
      GetSlotGroupingTypeUseCase(),
    )
}
