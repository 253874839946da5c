/*
 * Builds a DeliveryAddressViewModel for a chosen DeliveryMethod and ShippingGroupData. It supplies
 * Rx schedulers and the delivery location, subscription, config, booked-slot text, crash
 * reporting, analytics and empty-address sources from singletonCImpl. It also supplies an
 * update-address result view model from activityCImpl.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.util.CrashlyticsUtil
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.address.delivery.domain.AddressMapperImpl
import com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress.DeliveryAddressViewModel
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData

internal class DeliveryAddressViewModelFactory(
  public val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider,
) : DeliveryAddressViewModel.Factory {
  /**
   * The two runtime arguments go first, in the order they arrive. Each remaining dependency is
   * fetched or constructed on every call, including a fresh AddressMapperImpl. Each cast provider
   * result must match its target type, or the call throws ClassCastException.
   */
  override fun create(deliveryMethod: DeliveryMethod, data: ShippingGroupData):
      DeliveryAddressViewModel = DeliveryAddressViewModel(
      deliveryMethod,
      data,
      switchingProvider.singletonCImpl.appSchedulersProvider.get() as AppSchedulers,
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getDeliveryLocationsUseCaseImpl(switchingProvider.singletonCImpl),
      switchingProvider.singletonCImpl.subscriptionsRepositoryProvider.get() as SubscriptionsRepository,
      switchingProvider.singletonCImpl.configProvider.get() as Config,
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getBookedSlotInfoTextUseCaseImpl(switchingProvider.singletonCImpl),
      switchingProvider.singletonCImpl.crashlyticsUtilProvider.get() as CrashlyticsUtil,
      switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get() as PageViewEventReporterHelper,
      switchingProvider.activityCImpl.updateAddressResultViewModel(),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getEmptyAddressUseCase(switchingProvider.singletonCImpl),
      AddressMapperImpl(),
      switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl(),
    )
}
