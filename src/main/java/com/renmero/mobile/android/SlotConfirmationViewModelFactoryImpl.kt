/*
 * Creates a SlotConfirmationViewModel around the caller's BookSlotResponse, supplying slot confirm
 * and cancel use cases plus checkout summary, draft basket, product and analytics collaborators
 * from the component graph reached through switchingProvider. Most come from casted provider get()
 * calls. Others are built inline or taken from static helpers on SingletonCImpl and ActivityCImpl,
 * or from fragmentCImpl.slotConfirmationFragmentDependency(). Nothing is cached, so each create
 * call repeats every lookup.
 */
package com.renmero.mobile.android

import android.content.res.Resources

import com.renmero.mobile.android.core.common.RegionChangeHandler
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.cow.domain.usecase.GetCheckoutSummaryUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.CancelSlotUseCaseImpl
import com.renmero.mobile.android.feature.slotconfirmation.domain.ConfirmSlotUseCaseImpl
import com.renmero.mobile.android.feature.slotconfirmation.ui.SlotConfirmationViewModel
import com.renmero.mobile.android.lib.product.domain.usecase.GetProductAlternativesUseCase
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.slot.data.SlotBookingRepository
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse
import com.renmero.mobile.android.lib.slot.reporter.SlotReporter
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.core.basket.data.DraftBasketManagerFactory

/**
 * Its only state is switchingProvider, from which both singleton-level and fragment-level
 * dependencies are reached.
 */
internal class SlotConfirmationViewModelFactoryImpl(private val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>) :
    SlotConfirmationViewModel.Factory {
  /**
   * bookSlotResponse is the only caller-supplied value and is passed through unchanged as the
   * first argument.
   */
  override fun create(bookSlotResponse: BookSlotResponse): SlotConfirmationViewModel {
    // Arguments are positional and must follow the constructor's order. ConfirmSlotUseCaseImpl and
    // CancelSlotUseCaseImpl each wrap a separate slotBookingRepository lookup, so whether they use
    // one repository instance depends on that provider. GetCheckoutSummaryUseCaseImpl pairs
    // checkoutSummaryDependency() with the coroutine dispatchers. NotificationController is
    // constructed here rather than taken from the graph.
    return SlotConfirmationViewModel(
    bookSlotResponse,
    switchingProvider.singletonCImpl.analyticsManager.get() as AnalyticsManager,
    ConfirmSlotUseCaseImpl((switchingProvider.singletonCImpl.slotBookingRepository.get()) as SlotBookingRepository),
    CancelSlotUseCaseImpl((switchingProvider.singletonCImpl.slotBookingRepository.get()) as SlotBookingRepository),
    (switchingProvider.singletonCImpl).resources.get() as Resources,
    (switchingProvider.singletonCImpl).slotReporter.get() as SlotReporter,
    (switchingProvider.singletonCImpl).regionChangeHandler.get() as RegionChangeHandler,
    (switchingProvider.singletonCImpl).isFeatureEnabledUseCase(),
    switchingProvider.fragmentCImpl.slotConfirmationFragmentDependency(),
    GetCheckoutSummaryUseCaseImpl(switchingProvider.singletonCImpl.checkoutSummaryDependency(), (switchingProvider.singletonCImpl).appCoroutinesDispatchers.get() as AppCoroutinesDispatchers),
    DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.slotConfirmationDependency(switchingProvider.singletonCImpl),
    (switchingProvider.singletonCImpl).draftBasketManagerFactory.get() as DraftBasketManagerFactory,
    switchingProvider.singletonCImpl.getProductAlternativesUseCase.get() as GetProductAlternativesUseCase,
    DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.productImpressionReporterDelegate(switchingProvider.singletonCImpl),
    DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.productUIConfigsObserverDelegate(switchingProvider.activityCImpl),
    (switchingProvider.singletonCImpl.dynamicProductUpdateObserver.get()) as DynamicProductUpdateObserver,
    DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.productNotificationsDelegate(switchingProvider.singletonCImpl),
    NotificationController()
    )
  }
}
