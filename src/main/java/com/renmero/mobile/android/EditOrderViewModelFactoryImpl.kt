/*
 * Creates an EditOrderViewModel by forwarding the six values the caller supplies and filling every
 * remaining constructor parameter from the Dagger component graph reached through
 * switchingProvider. Shared objects are fetched with provider get() calls and cast to their
 * expected types. Use cases, mappers and delegates are either built inline from those objects or
 * obtained from static helpers on the SingletonCImpl, FragmentCImpl and ActivityCImpl holders,
 * each given the matching holder. No result is cached, so every create call repeats the whole
 * lookup and assembly before returning a new view model.
 */
package com.renmero.mobile.android

import android.content.res.Resources

import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.usecase.IsNorvoLixAvailableUseCase
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.performance.FirebasePerformanceMeter
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.VoiceoverIndicator
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.basket.EditOrderViewModel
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
import com.renmero.mobile.android.lib.orderdetails.usecase.CancelOrderUseCase
import com.renmero.mobile.android.lib.payment.usecase.GetFailedPaymentsUseCase
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.android.lib.slot.data.SlotBookingRepository
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import com.renmero.mobile.core.basket.domain.usecase.ReportAbandonedBasketUseCase

import dagger.internal.Preconditions

import java.util.UUID

/**
 * Keeps switchingProvider as its only state and reaches everything through it, sometimes via
 * singletonCImpl directly and sometimes via fragmentCImpl.singletonCImpl or activityCImpl. Several
 * inputs feed more than one argument: BasketManager goes to the view model directly and also into
 * EditBasketQuantityUseCase, GetCartUseCaseImpl and ObserveCartUseCaseImpl, and
 * slotBookingRepository feeds both GetNextAvailableSlotUseCaseImpl and ExtendSlotUseCaseImpl.
 * Whether those consumers share one object depends on what each provider's get() returns, since
 * every use is a separate get() call.
 */
internal class EditOrderViewModelFactoryImpl(private val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>) :
    EditOrderViewModel.Factory {
  /**
   * The list cast only changes the static type from MutableList<*> to List<Any?> and does not
   * copy. The view model therefore receives the caller's own list object and would observe any
   * later changes the caller makes to it. Because every element is typed Any?, null elements are
   * accepted. The other casts on provider get() results are checked at runtime, so a provider
   * bound to an unexpected type throws ClassCastException inside create, before the view model is
   * constructed.
   */
  @Suppress("UNCHECKED_CAST")
  override fun create(firstFlag: Boolean, secondFlag: Boolean, list: MutableList<*>, source: PageViewEvent.Source, uuid: UUID, editOrderResult: EditOrderResult): EditOrderViewModel {
    // Arguments are positional and must follow the constructor's parameter order. firstFlag and
    // secondFlag are both Boolean, so swapping them would still compile yet pass each value into
    // the other's slot. isFeatureEnabledUseCase() is invoked six separate times and
    // analyticsProductItemMapper() twice, once for each consumer. GetFailedPaymentsUseCase,
    // AnalyticsManager, RegularsAnalytics and Resources are each fetched once for the view model
    // itself and again for a use case or delegate built beside it. NotificationController is
    // constructed here directly rather than taken from the graph.
    return EditOrderViewModel(
    firstFlag,
    secondFlag,
    list as List<Any?>,
    source,
    uuid,
    editOrderResult,
    switchingProvider.singletonCImpl.analyticsManager.get() as AnalyticsManager,
    switchingProvider.singletonCImpl.basketManager.get() as BasketManager,
    switchingProvider.singletonCImpl.cancelOrderUseCase.get() as CancelOrderUseCase,
    DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.sendRemovalItemEventUseCaseImpl(switchingProvider.singletonCImpl),
    RefreshFailedPaymentsUseCase((switchingProvider.fragmentCImpl.singletonCImpl).isFeatureEnabledUseCase(), (switchingProvider.fragmentCImpl.singletonCImpl.getFailedPaymentsUseCase.get()) as GetFailedPaymentsUseCase, (switchingProvider.fragmentCImpl.singletonCImpl).resources.get() as Resources),
    switchingProvider.singletonCImpl.login.get() as Login,
    switchingProvider.singletonCImpl.isNorvoLixAvailableUseCase.get() as IsNorvoLixAvailableUseCase,
    DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getSummaryWidgetContentFromBasketUseCaseImpl(switchingProvider.singletonCImpl),
    GetNextAvailableSlotUseCaseImpl((switchingProvider.singletonCImpl.slotBookingRepository.get()) as SlotBookingRepository, (switchingProvider.singletonCImpl).isFeatureEnabledUseCase()),
    switchingProvider.singletonCImpl.getFailedPaymentsUseCase.get() as GetFailedPaymentsUseCase,
    (switchingProvider.singletonCImpl).firebasePerformanceMeter.get() as FirebasePerformanceMeter,
    GetCheckoutDetailsFromBasketUseCaseImpl((switchingProvider.singletonCImpl).moneyPresentationFormatter.get() as MoneyPresentationFormatter, (switchingProvider.singletonCImpl).loyaltyAmountFormatter()),
    DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.analyticsProductItemMapper(),
    EditBasketQuantityUseCase((switchingProvider.fragmentCImpl.singletonCImpl.basketManager.get()) as BasketManager, (switchingProvider.fragmentCImpl.singletonCImpl).isFeatureEnabledUseCase()),
    switchingProvider.singletonCImpl.appSchedulers.get() as AppSchedulers,
    switchingProvider.singletonCImpl.appCoroutinesDispatchers.get() as AppCoroutinesDispatchers,
    switchingProvider.singletonCImpl.resources.get() as Resources,
    ExtendSlotUseCaseImpl((switchingProvider.singletonCImpl.slotBookingRepository.get()) as SlotBookingRepository),
    switchingProvider.singletonCImpl.dateAndTimePresentationFormatter.get() as DateAndTimePresentationFormatter,
    (switchingProvider.singletonCImpl).isFeatureEnabledUseCase(),
    DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.basketPresentationMapper(switchingProvider.fragmentCImpl),
    DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.productUIConfigsObserverDelegate(switchingProvider.activityCImpl),
    DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.productImpressionReporterDelegate(switchingProvider.singletonCImpl),
    BasketViewModelAnalyticsDelegate(switchingProvider.fragmentCImpl.singletonCImpl.analyticsManager.get() as AnalyticsManager, switchingProvider.fragmentCImpl.singletonCImpl.reportAbandonedBasketUseCase.get() as ReportAbandonedBasketUseCase, DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.analyticsProductItemMapper(), (switchingProvider.fragmentCImpl.singletonCImpl).isFeatureEnabledUseCase()),
    DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.isEligibleForQuickAddUseCase(switchingProvider.activityCImpl),
    (GetCartUseCaseImpl((switchingProvider.singletonCImpl).basketManager.get() as BasketManager, (switchingProvider.singletonCImpl).isFeatureEnabledUseCase())),
    GetCheckoutDetailsFromCartUseCaseImpl((switchingProvider.singletonCImpl).moneyPresentationFormatter.get() as MoneyPresentationFormatter, (switchingProvider.singletonCImpl).loyaltyAmountFormatter()),
    DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getSummaryWidgetContentFromCartUseCaseImpl(switchingProvider.singletonCImpl),
    DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.startCheckoutIfEligibleUseCaseImpl(switchingProvider.singletonCImpl),
    QuickAddPageViewReporter((switchingProvider.fragmentCImpl.singletonCImpl).pageViewEventReporterHelper.get() as PageViewEventReporterHelper),
    (switchingProvider.singletonCImpl).dynamicProductUpdateObserver.get() as DynamicProductUpdateObserver,
    DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.emptyCartUseCaseImpl(switchingProvider.singletonCImpl),
    switchingProvider.singletonCImpl.preferenceStore.get() as PreferenceStore,
    ObserveCartUseCaseImpl((switchingProvider.singletonCImpl.basketManager.get()) as BasketManager),
    ReportRegularsInTrolleyUseCase(switchingProvider.fragmentCImpl.singletonCImpl.regularsAnalytics.get() as RegularsAnalytics),
    VoiceoverIndicator(switchingProvider.fragmentCImpl.singletonCImpl.applicationContextModule.applicationContext.also { Preconditions.c(it) }),
    switchingProvider.singletonCImpl.regularsAnalytics.get() as RegularsAnalytics,
    DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.getAdvertisingBannersUseCase(switchingProvider.activityCImpl),
    (DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.bannerAnalyticsReporterImpl(switchingProvider.singletonCImpl)),
    (switchingProvider.singletonCImpl).uriParser.get() as UriParser,
    DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.horizontalBannerStateMapper(switchingProvider.activityCImpl),
    DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.productNotificationsDelegate(switchingProvider.singletonCImpl),
    NotificationController()
    )
  }
}
