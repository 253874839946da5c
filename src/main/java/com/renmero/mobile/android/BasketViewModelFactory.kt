/*
 * Builds a BasketViewModel from values the caller supplies for each screen and fills every other
 * constructor slot from the dependency graph. The caller supplies three feature switches, the item
 * list, a page-view source and a UUID. The switching provider gives access to the singleton,
 * fragment and activity components. Long-lived objects are fetched through their providers with
 * get(), while most use cases and delegates are built fresh on each call from those components'
 * parts. The view model is initialised on its own scope before it is handed back.
 */
package com.renmero.mobile.android

import androidx.lifecycle.viewModelScope

import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.VoiceoverIndicator
import com.renmero.mobile.android.feature.basket.BasketViewModel
import com.renmero.mobile.android.feature.basket.domain.usecase.EditBasketQuantityUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.GetCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.RefreshFailedPaymentsUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.ReportRegularsInTrolleyUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.split.ObserveCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.ui.viewmodel.BasketViewModelAnalyticsDelegate
import com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromBasketUseCaseImpl
import com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromCartUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.ExtendSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetNextAvailableSlotUseCaseImpl
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.service.analytics.events.PageViewEvent

import dagger.internal.Preconditions

import java.util.UUID

/**
 * Implements BasketViewModel.Factory and holds only the switching provider, so each
 * createBasketViewModel call builds an independent view model from what the provider's components
 * yield at that moment.
 */
internal class BasketViewModelFactory(
  val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider
) : BasketViewModel.Factory {
  /**
   * Parameters arrive in a different order from the constructor's: items is declared fourth here
   * but passed first, followed by the three Booleans in their declared order, then source and
   * uuid. Because the call is positional, swapping two of the Booleans would still compile and
   * silently mix up the features.
   */
  override fun createBasketViewModel(
    isBasketItemRemovalEnabled: Boolean,
    isPustiaEnabled: Boolean,
    isPromoProductEnabled: Boolean,
    items: List<*>,
    source: PageViewEvent.Source,
    uuid: UUID
  ): BasketViewModel {
    // The three component references are read once into locals so the long argument list below can
    // reach singleton, fragment and activity bindings without repeating the provider access.
    val singletonCImpl = switchingProvider.`singletonCImpl`
    // The fragment component supplies the basket presentation mapper and, through its own
    // singletonCImpl, the inputs of several use cases built below.
    val fragmentCImpl = switchingProvider.`fragmentCImpl`
    // The activity component is needed for advertising banners, banner state mapping, quick-add
    // eligibility and product UI config observation.
    val activityCImpl = switchingProvider.`activityCImpl`
    // Every argument is positional and must match BasketViewModel's parameter order. Each call
    // creates new ExtendSlotUseCaseImpl, EditBasketQuantityUseCase, GetCartUseCaseImpl,
    // RefreshFailedPaymentsUseCase and other directly constructed objects, whereas get() arguments
    // come from component providers. The basket manager binding is passed directly and also backs
    // EditBasketQuantityUseCase, GetCartUseCaseImpl and ObserveCartUseCaseImpl. The trailing also
    // calls init with the new view model's viewModelScope, a coroutine scope cancelled when the
    // view model is cleared, and the view model itself, so the caller receives an already
    // initialised instance.
    return BasketViewModel(
      items,
      isBasketItemRemovalEnabled,
      isPustiaEnabled,
      isPromoProductEnabled,
      source,
      uuid,
      singletonCImpl.appSchedulers.get(),
      singletonCImpl.provideResourcesProvider.get(),
      singletonCImpl.isFeatureEnabledUseCase(),
      DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.basketPresentationMapper(fragmentCImpl),
      ExtendSlotUseCaseImpl(singletonCImpl.slotBookingRepository.get()),
      singletonCImpl.dateAndTimePresentationFormatter.get(),
      singletonCImpl.appCoroutinesDispatchers.get(),
      singletonCImpl.provideLoginProvider.get(),
      singletonCImpl.basketManager.get(),
      singletonCImpl.isNorvoLixAvailableUseCase.get(),
      singletonCImpl.analyticsManager.get(),
      GetCheckoutDetailsFromBasketUseCaseImpl(singletonCImpl.moneyPresentationFormatter.get(),
        singletonCImpl.loyaltyAmountFormatter()),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getSummaryWidgetContentFromBasketUseCase(singletonCImpl),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.sendRemovalItemEventUseCase(singletonCImpl),
      EditBasketQuantityUseCase(fragmentCImpl.singletonCImpl.basketManager.get(),
        fragmentCImpl.singletonCImpl.isFeatureEnabledUseCase()),
      singletonCImpl.provideFirebasePerformanceMeterProvider.get(),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.analyticsProductItemMapper(),
      GetNextAvailableSlotUseCaseImpl(singletonCImpl.slotBookingRepository.get(),
        singletonCImpl.isFeatureEnabledUseCase()),
      singletonCImpl.getFailedPaymentsUseCase.get(),
      RefreshFailedPaymentsUseCase(fragmentCImpl.singletonCImpl.isFeatureEnabledUseCase(),
        fragmentCImpl.singletonCImpl.getFailedPaymentsUseCase.get(), fragmentCImpl.singletonCImpl.provideResourcesProvider.get()),
      GetCartUseCaseImpl(singletonCImpl.basketManager.get(), singletonCImpl.isFeatureEnabledUseCase()),
      DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.getAdvertisingBannersUseCase(activityCImpl),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.bannerAnalyticsReporterImpl(singletonCImpl),
      singletonCImpl.uriParser.get(),
      DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.horizontalBannerStateMapper(activityCImpl),
      BasketViewModelAnalyticsDelegate(fragmentCImpl.singletonCImpl.analyticsManager.get(),
        fragmentCImpl.singletonCImpl.reportAbandonedBasketUseCase.get(),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.analyticsProductItemMapper(),
        fragmentCImpl.singletonCImpl.isFeatureEnabledUseCase()),
      DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.isEligibleForQuickAddUseCase(activityCImpl),
      GetCheckoutDetailsFromCartUseCaseImpl(singletonCImpl.moneyPresentationFormatter.get(),
        singletonCImpl.loyaltyAmountFormatter()),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getSummaryWidgetContentFromCartUseCase(singletonCImpl),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.startCheckoutIfEligibleUseCase(singletonCImpl),
      QuickAddPageViewReporter(fragmentCImpl.singletonCImpl.pageViewEventReporterHelper.get()),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.emptyCartUseCase(singletonCImpl),
      singletonCImpl.dynamicProductUpdateObserver.get(),
      ObserveCartUseCaseImpl(singletonCImpl.basketManager.get()),
      ReportRegularsInTrolleyUseCase(fragmentCImpl.singletonCImpl.regularsAnalytics.get()),
      singletonCImpl.preferenceStore.get(),
      VoiceoverIndicator(fragmentCImpl.singletonCImpl.applicationContextModule.a.also { Preconditions.c(it) }),
      DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.productUIConfigsObserverDelegate(activityCImpl),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.productImpressionReporterDelegate(singletonCImpl),
      singletonCImpl.dynamicProductUpdateObserver.get(),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.productNotificationsDelegate(singletonCImpl),
      NotificationController(),
      singletonCImpl.regularsAnalytics.get()
    ).also { it.init(it.viewModelScope, it) }
  }
}
